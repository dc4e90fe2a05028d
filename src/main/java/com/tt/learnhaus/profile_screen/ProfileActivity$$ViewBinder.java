/*
 * Connects ProfileActivity's view fields to the views in its layout and attaches tap handlers to
 * three rows. bind looks up each id inside source through the finder, which fails with the quoted
 * field name when a view is missing. It then casts the view to the field's declared type. For the
 * attendance, homework and class-info rows, the same looked-up view also gets a debouncing
 * listener that forwards the tap to the matching open method. unbind sets all twenty fields that
 * bind assigned back to null.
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
import butterknife.internal.DebouncingOnClickListener;

import com.tt.learnhaus.R;

/**
 * T is bounded by ProfileActivity, and the class sits in the same package, so it can write the
 * activity's package-private fields directly.
 */
public class ProfileActivity$$ViewBinder<T extends ProfileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A single view local is reused for every lookup. Each field must be assigned, and each listener
   * attached, before view is overwritten by the next lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_student_img, "field 'ivStudentImg'");
    target.ivStudentImg = finder.castView(view, R.id.iv_student_img, "field 'ivStudentImg'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.iv_attendance, "field 'ivAttendance'");
    target.ivAttendance = finder.castView(view, R.id.iv_attendance, "field 'ivAttendance'");
    view = finder.findRequiredView(source, R.id.tv_attendance, "field 'tvAttendance'");
    target.tvAttendance = finder.castView(view, R.id.tv_attendance, "field 'tvAttendance'");
    // The description names both the field and the click method because one row view serves both.
    // Any failure message therefore points at both.
    view = finder.findRequiredView(source, R.id.ll_attendance, "field 'llAttendance' and method 'openAttendance'");
    target.llAttendance = finder.castView(view, R.id.ll_attendance, "field 'llAttendance'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled. A
    // quick double tap therefore starts AttendanceActivity once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. p0 is the tapped row, passed
        // to the activity unchanged.
        target.openAttendance(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_homeworks, "field 'ivHomeworks'");
    target.ivHomeworks = finder.castView(view, R.id.iv_homeworks, "field 'ivHomeworks'");
    view = finder.findRequiredView(source, R.id.tv_homeworks, "field 'tvHomeworks'");
    target.tvHomeworks = finder.castView(view, R.id.tv_homeworks, "field 'tvHomeworks'");
    view = finder.findRequiredView(source, R.id.ll_homeworks, "field 'llHomeworks' and method 'openHomeworks'");
    target.llHomeworks = finder.castView(view, R.id.ll_homeworks, "field 'llHomeworks'");
    // Same pattern as the attendance row: the lookup above feeds both the llHomeworks field and
    // this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openHomeworks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_class_info, "field 'ivClassInfo'");
    target.ivClassInfo = finder.castView(view, R.id.iv_class_info, "field 'ivClassInfo'");
    view = finder.findRequiredView(source, R.id.tv_class_info, "field 'tvClassInfo'");
    target.tvClassInfo = finder.castView(view, R.id.tv_class_info, "field 'tvClassInfo'");
    view = finder.findRequiredView(source, R.id.ll_class_info, "field 'llClassInfo' and method 'openClassInfo'");
    target.llClassInfo = finder.castView(view, R.id.ll_class_info, "field 'llClassInfo'");
    // Tapping the class-info row calls openClassInfo, which hands profileData to the next screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openClassInfo(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_admission_no, "field 'tvAdmissionNo'");
    target.tvAdmissionNo = finder.castView(view, R.id.tv_admission_no, "field 'tvAdmissionNo'");
    view = finder.findRequiredView(source, R.id.tv_parent_name, "field 'tvParentName'");
    target.tvParentName = finder.castView(view, R.id.tv_parent_name, "field 'tvParentName'");
    view = finder.findRequiredView(source, R.id.tv_parent_ph_no, "field 'tvParentPhNo'");
    target.tvParentPhNo = finder.castView(view, R.id.tv_parent_ph_no, "field 'tvParentPhNo'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_student_name, "field 'tvStudentName'");
    target.tvStudentName = finder.castView(view, R.id.tv_student_name, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.tv_student_class, "field 'tvStudentClass'");
    target.tvStudentClass = finder.castView(view, R.id.tv_student_class, "field 'tvStudentClass'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // main_content must be a CoordinatorLayout. Any other view type fails here during bind rather
    // than later when the field is used.
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
  }

  /**
   * Only the field references are cleared. The click listeners set in bind stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.ivStudentImg = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.ivAttendance = null;
    target.tvAttendance = null;
    target.llAttendance = null;
    target.ivHomeworks = null;
    target.tvHomeworks = null;
    target.llHomeworks = null;
    target.ivClassInfo = null;
    target.tvClassInfo = null;
    target.llClassInfo = null;
    target.tvAdmissionNo = null;
    target.tvParentName = null;
    target.tvParentPhNo = null;
    target.tvTitle = null;
    target.tvStudentName = null;
    target.tvStudentClass = null;
    target.toolbar = null;
    target.mainContent = null;
  }
}
