/*
 * Links each view in a SettingsActivity's layout to the matching field by resource id, and clears
 * those fields again. bind must run after the activity's content view is set, because every lookup
 * goes through the finder against source. unbind sets the same sixteen fields back to null, so the
 * activity no longer holds its views after teardown.
 */
package com.tt.learnhaus.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled by a lookup followed by a cast, and the temporary view variable is reused
   * from one field to the next; a failing lookup or cast stops the whole bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error when no view with this id exists in source, and the
    // description string names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_schoolname, "field 'tvSchoolname'");
    // castView converts the found view to the field's declared type and fails with the same field
    // description if the view is of another type.
    target.tvSchoolname = finder.castView(view, R.id.tv_schoolname, "field 'tvSchoolname'");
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
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.yes, "field 'yes'");
    target.yes = finder.castView(view, R.id.yes, "field 'yes'");
    view = finder.findRequiredView(source, R.id.no, "field 'no'");
    target.no = finder.castView(view, R.id.no, "field 'no'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    view = finder.findRequiredView(source, R.id.txt_push_notifi_settings, "field 'txt_push_notifi_settings'");
    target.txt_push_notifi_settings = finder.castView(view, R.id.txt_push_notifi_settings, "field 'txt_push_notifi_settings'");
    view = finder.findRequiredView(source, R.id.txt_enable_notifi, "field 'txt_enable_notifi'");
    target.txt_enable_notifi = finder.castView(view, R.id.txt_enable_notifi, "field 'txt_enable_notifi'");
    view = finder.findRequiredView(source, R.id.english, "field 'english'");
    target.english = finder.castView(view, R.id.english, "field 'english'");
    view = finder.findRequiredView(source, R.id.tamil, "field 'tamil'");
    target.tamil = finder.castView(view, R.id.tamil, "field 'tamil'");
    view = finder.findRequiredView(source, R.id.hindi, "field 'hindi'");
    target.hindi = finder.castView(view, R.id.hindi, "field 'hindi'");
  }

  /**
   * Clears exactly the fields that bind set; a field added to one method must also be added to the
   * other.
   */
  @Override public void unbind(T target) {
    target.tvSchoolname = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.viewPager = null;
    target.yes = null;
    target.no = null;
    target.radiogroup = null;
    target.mainContent = null;
    target.txt_push_notifi_settings = null;
    target.txt_enable_notifi = null;
    target.english = null;
    target.tamil = null;
    target.hindi = null;
  }
}
