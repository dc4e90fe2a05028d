/*
 * Wires the views of the reach-us screen into ReachUsActivity's fields and clears them again. bind
 * looks up each view id in the source the Finder searches, casts the view to the declared field
 * type and stores it on the target. unbind sets the same thirteen fields back to null. The
 * activity's ButterKnife.bind(this) call runs bind, so it has to come after setContentView,
 * because every lookup here is required.
 */
package com.tt.learnhaus.reach_us;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class ReachUsActivity$$ViewBinder<T extends com.tt.learnhaus.reach_us.ReachUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. If the layout has no view with this id, the Finder throws and the
    // quoted field description appears in the error, so a layout edit that drops an id fails at
    // bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView converts the found View to the field's type. The activity declares its fields
    // without an access modifier, which lets this class in the same package assign them directly.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back_IMG, "field 'backIMG'");
    target.backIMG = finder.castView(view, R.id.back_IMG, "field 'backIMG'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.address_Tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address_Tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.website_Tv, "field 'websiteTv'");
    target.websiteTv = finder.castView(view, R.id.website_Tv, "field 'websiteTv'");
    view = finder.findRequiredView(source, R.id.email_Tv, "field 'emailTv'");
    target.emailTv = finder.castView(view, R.id.email_Tv, "field 'emailTv'");
    view = finder.findRequiredView(source, R.id.contact_Tv, "field 'contactTv'");
    target.contactTv = finder.castView(view, R.id.contact_Tv, "field 'contactTv'");
    view = finder.findRequiredView(source, R.id.telephone_Tv, "field 'telephoneTv'");
    target.telephoneTv = finder.castView(view, R.id.telephone_Tv, "field 'telephoneTv'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    view = finder.findRequiredView(source, R.id.txt_get_in_touch, "field 'txt_get_in_touch'");
    target.txt_get_in_touch = finder.castView(view, R.id.txt_get_in_touch, "field 'txt_get_in_touch'");
  }

  /**
   * Clears every field that bind set, so the activity stops holding its views. Any field added to
   * bind needs a matching null here.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.addressTv = null;
    target.websiteTv = null;
    target.emailTv = null;
    target.contactTv = null;
    target.telephoneTv = null;
    target.mainContent = null;
    target.txt_get_in_touch = null;
  }
}
