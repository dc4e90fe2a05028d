/*
 * Wires the detail screen's thirteen views from its layout into the activity's fields, with one
 * lookup and one cast per field, and sets them all back to null on unbind. If any id is missing,
 * bind throws, and the message names the field.
 */
package com.tt.learnhaus.inbox_screen;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class InboxDetailActivity$$ViewBinder<T extends InboxDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from ButterKnife.bind(this) in onCreate. The source is the activity, so the finder
   * searches its content view, which must already be set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only feeds the error message when the id is absent. findRequiredView returns
    // the view, and castView converts it to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.linearLayout4, "field 'linearLayout4'");
    target.linearLayout4 = finder.castView(view, R.id.linearLayout4, "field 'linearLayout4'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // The pager is bound here so that onCreate can attach the adapter right after binding.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    // Both navigation buttons are bound as AppCompatButton, and the activity later registers
    // itself as their click listener.
    view = finder.findRequiredView(source, R.id.bt_previous, "field 'btPrevious'");
    target.btPrevious = finder.castView(view, R.id.bt_previous, "field 'btPrevious'");
    view = finder.findRequiredView(source, R.id.bt_next, "field 'btNext'");
    target.btNext = finder.castView(view, R.id.bt_next, "field 'btNext'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    view = finder.findRequiredView(source, R.id.tv_sub, "field 'tvSub'");
    target.tvSub = finder.castView(view, R.id.tv_sub, "field 'tvSub'");
    view = finder.findRequiredView(source, R.id.tv_subjects, "field 'tvSubjects'");
    target.tvSubjects = finder.castView(view, R.id.tv_subjects, "field 'tvSubjects'");
    view = finder.findRequiredView(source, R.id.back_IMG, "field 'backIMG'");
    target.backIMG = finder.castView(view, R.id.back_IMG, "field 'backIMG'");
  }

  /**
   * Clearing every field drops the references to the views of a destroyed layout; after this, any
   * of these fields reads as null in the activity.
   */
  @Override public void unbind(T target) {
    target.tvDate = null;
    target.linearLayout4 = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.viewPager = null;
    target.btPrevious = null;
    target.btNext = null;
    target.mainContent = null;
    target.tvSub = null;
    target.tvSubjects = null;
    target.backIMG = null;
  }
}
