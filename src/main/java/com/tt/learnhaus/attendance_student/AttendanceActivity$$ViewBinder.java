/*
 * Connects AttendanceActivity's annotated view fields to the views of its inflated layout;
 * ButterKnife.bind(this) finds this class by its name and runs it. bind looks up each view by
 * resource id, casts it to the field's declared type and stores it on the target. unbind sets the
 * same sixteen fields back to null. The assignments must match the @Bind fields in
 * AttendanceActivity, because each field is written directly here.
 */
package com.tt.learnhaus.attendance_student;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class AttendanceActivity$$ViewBinder<T extends AttendanceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in; the Finder passed by ButterKnife decides how
   * that search is done.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each pair of lines finds one view and then assigns it.
    View view;
    // Every binding is required: findRequiredView throws when the id is not in the layout, and the
    // quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    // castView converts the view to the field's type, so a layout element of another type under
    // this id fails here with the same field description.
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    view = finder.findRequiredView(source, R.id.tv_schooltitle, "field 'tvSchooltitle'");
    target.tvSchooltitle = finder.castView(view, R.id.tv_schooltitle, "field 'tvSchooltitle'");
    view = finder.findRequiredView(source, R.id.studentName_TV, "field 'studentNameTV'");
    target.studentNameTV = finder.castView(view, R.id.studentName_TV, "field 'studentNameTV'");
    view = finder.findRequiredView(source, R.id.studentClass_TV, "field 'studentClassTV'");
    target.studentClassTV = finder.castView(view, R.id.studentClass_TV, "field 'studentClassTV'");
    view = finder.findRequiredView(source, R.id.back_IMG, "field 'backIMG'");
    target.backIMG = finder.castView(view, R.id.back_IMG, "field 'backIMG'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.calendar_view, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendar_view, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.studentSection_TV, "field 'studentSectionTV'");
    target.studentSectionTV = finder.castView(view, R.id.studentSection_TV, "field 'studentSectionTV'");
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txt_name'");
    target.txt_name = finder.castView(view, R.id.txt_name, "field 'txt_name'");
    view = finder.findRequiredView(source, R.id.txt_present, "field 'txt_present'");
    target.txt_present = finder.castView(view, R.id.txt_present, "field 'txt_present'");
    view = finder.findRequiredView(source, R.id.txt_holiday, "field 'txt_holiday'");
    target.txt_holiday = finder.castView(view, R.id.txt_holiday, "field 'txt_holiday'");
    view = finder.findRequiredView(source, R.id.txt_leave, "field 'txt_leave'");
    target.txt_leave = finder.castView(view, R.id.txt_leave, "field 'txt_leave'");
    view = finder.findRequiredView(source, R.id.txt_abscent, "field 'txt_abscent'");
    target.txt_abscent = finder.castView(view, R.id.txt_abscent, "field 'txt_abscent'");
  }

  /**
   * Clearing the references lets the activity drop its views; after this, any use of these fields
   * throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appbar = null;
    target.mainContent = null;
    target.tvSchooltitle = null;
    target.studentNameTV = null;
    target.studentClassTV = null;
    target.backIMG = null;
    target.collapsingToolbar = null;
    target.calendarView = null;
    target.studentSectionTV = null;
    target.txt_name = null;
    target.txt_present = null;
    target.txt_holiday = null;
    target.txt_leave = null;
    target.txt_abscent = null;
  }
}
