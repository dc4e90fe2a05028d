/*
 * Butter Knife binder for NoticeDetailActivity. bind looks up ten views by id in the source and
 * stores each one, cast to its field's type, into the matching field of the activity; unbind
 * clears the same fields. The activity triggers bind through ButterKnife.bind(this) after
 * setContentView, so every id must exist in the inflated layout by then.
 */
package com.tt.learnhaus.notice_screen;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class NoticeDetailActivity$$ViewBinder<T extends com.tt.learnhaus.notice_screen.NoticeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required: findRequiredView fails, quoting the field description, if an id
   * is missing, so a layout change that drops one of these ids breaks the screen at start-up.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    // castView converts the view to the target field's declared type, here TextView; the id and
    // description are passed again so a failure can name them.
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.bt_previous, "field 'btPrevious'");
    target.btPrevious = finder.castView(view, R.id.bt_previous, "field 'btPrevious'");
    view = finder.findRequiredView(source, R.id.bt_next, "field 'btNext'");
    target.btNext = finder.castView(view, R.id.bt_next, "field 'btNext'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    view = finder.findRequiredView(source, R.id.tv_schoolname, "field 'tvSchoolname'");
    target.tvSchoolname = finder.castView(view, R.id.tv_schoolname, "field 'tvSchoolname'");
    view = finder.findRequiredView(source, R.id.back_IMG, "field 'backIMG'");
    target.backIMG = finder.castView(view, R.id.back_IMG, "field 'backIMG'");
  }

  @Override public void unbind(T target) {
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.viewPager = null;
    target.btPrevious = null;
    target.btNext = null;
    target.mainContent = null;
    target.tvSchoolname = null;
    target.backIMG = null;
  }
}
