/*
 * Connects SchoolDetailActivity's view fields to its layout. bind looks up each id inside source,
 * failing with the quoted field name when a view is absent, and casts it to the field's declared
 * type. No click listeners are attached on this screen. unbind nulls all eleven fields that bind
 * assigns.
 */
package com.tt.learnhaus.profile_screen;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

/**
 * Sits in the same package so it can write the activity's package-private fields; T may be the
 * activity or any subclass of it.
 */
public class SchoolDetailActivity$$ViewBinder<T extends SchoolDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // This layout reuses the iv_student_img id. Here it holds the school photo that
    // SchoolDetailActivity loads.
    view = finder.findRequiredView(source, R.id.iv_student_img, "field 'ivStudentImg'");
    target.ivStudentImg = finder.castView(view, R.id.iv_student_img, "field 'ivStudentImg'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvWebsite, "field 'tvWebsite'");
    target.tvWebsite = finder.castView(view, R.id.tvWebsite, "field 'tvWebsite'");
    view = finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.tvClass, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.tvClass, "field 'tvClass'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.shadow, "field 'shadow'");
    // shadow is declared as a plain View, so the found view is assigned without going through
    // castView.
    target.shadow = view;
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
  }

  /**
   * Once this runs, the activity's view fields are null, so any later code must not dereference
   * them.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivStudentImg = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.tvPhone = null;
    target.tvWebsite = null;
    target.tvEmail = null;
    target.tvClass = null;
    target.linearLayout = null;
    target.shadow = null;
    target.mainContent = null;
  }
}
