/*
 * Performs the view lookups for the annotated fields of DashBoardActivity. ButterKnife.bind(this)
 * in onCreate runs bind, which finds each view by its id in the inflated layout and assigns it to
 * the matching field, so the views are usable only after setContentView and that call. unbind
 * reverses this by clearing every field it assigned.
 */
package com.tt.learnhaus.dash_board_screen;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

/**
 * Typed on T so the same binder serves DashBoardActivity and any subclass that inherits these
 * fields.
 */
public class DashBoardActivity$$ViewBinder<T extends DashBoardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds one view by id, then casts it to the field's declared type. The
   * quoted string names the field and is used in the error raised when the id is missing from the
   * layout. The local variable view is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.view_loading, "field 'viewLoading'");
    target.viewLoading = finder.castView(view, R.id.view_loading, "field 'viewLoading'");
    view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    view = finder.findRequiredView(source, R.id.nav_IMG, "field 'navIMG'");
    target.navIMG = finder.castView(view, R.id.nav_IMG, "field 'navIMG'");
    view = finder.findRequiredView(source, R.id.toolbarName_TV, "field 'toolbarNameTV'");
    target.toolbarNameTV = finder.castView(view, R.id.toolbarName_TV, "field 'toolbarNameTV'");
    view = finder.findRequiredView(source, R.id.txt_menu, "field 'txt_menu'");
    target.txt_menu = finder.castView(view, R.id.txt_menu, "field 'txt_menu'");
    view = finder.findRequiredView(source, R.id.notify_TV, "field 'notifyTV'");
    target.notifyTV = finder.castView(view, R.id.notify_TV, "field 'notifyTV'");
    view = finder.findRequiredView(source, R.id.customtoolbar, "field 'customtoolbar'");
    target.customtoolbar = finder.castView(view, R.id.customtoolbar, "field 'customtoolbar'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    // Here the field named view, a MaterialProgressBar, is bound to R.id.view. It is a different
    // thing from the local variable of the same name.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = finder.castView(view, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.school_LL, "field 'schoolLL'");
    target.schoolLL = finder.castView(view, R.id.school_LL, "field 'schoolLL'");
    view = finder.findRequiredView(source, R.id.students_IMG, "field 'studentsIMG'");
    target.studentsIMG = finder.castView(view, R.id.students_IMG, "field 'studentsIMG'");
    view = finder.findRequiredView(source, R.id.studentname_TV, "field 'studentnameTV'");
    target.studentnameTV = finder.castView(view, R.id.studentname_TV, "field 'studentnameTV'");
    view = finder.findRequiredView(source, R.id.studentclass_TV, "field 'studentclassTV'");
    target.studentclassTV = finder.castView(view, R.id.studentclass_TV, "field 'studentclassTV'");
    view = finder.findRequiredView(source, R.id.attendance_TV, "field 'attendanceTV'");
    target.attendanceTV = finder.castView(view, R.id.attendance_TV, "field 'attendanceTV'");
    view = finder.findRequiredView(source, R.id.student_CV, "field 'studentCV'");
    target.studentCV = finder.castView(view, R.id.student_CV, "field 'studentCV'");
    view = finder.findRequiredView(source, R.id.slash, "field 'slash'");
    target.slash = finder.castView(view, R.id.slash, "field 'slash'");
    view = finder.findRequiredView(source, R.id.studentsection_TV, "field 'studentsectionTV'");
    target.studentsectionTV = finder.castView(view, R.id.studentsection_TV, "field 'studentsectionTV'");
    view = finder.findRequiredView(source, R.id.inbox_IMG, "field 'inboxIMG'");
    target.inboxIMG = finder.castView(view, R.id.inbox_IMG, "field 'inboxIMG'");
    view = finder.findRequiredView(source, R.id.lay_nav, "field 'lay_nav'");
    target.lay_nav = finder.castView(view, R.id.lay_nav, "field 'lay_nav'");
    view = finder.findRequiredView(source, R.id.lay_notify_count, "field 'lay_notify_count'");
    target.lay_notify_count = finder.castView(view, R.id.lay_notify_count, "field 'lay_notify_count'");
  }

  /**
   * Sets each field bound above back to null, dropping the references to the views. After this
   * call none of these fields may be used.
   */
  @Override public void unbind(T target) {
    target.mainContent = null;
    target.recyclerView = null;
    target.viewLoading = null;
    target.swipeContainer = null;
    target.navIMG = null;
    target.toolbarNameTV = null;
    target.txt_menu = null;
    target.notifyTV = null;
    target.customtoolbar = null;
    target.textView2 = null;
    target.view = null;
    target.schoolLL = null;
    target.studentsIMG = null;
    target.studentnameTV = null;
    target.studentclassTV = null;
    target.attendanceTV = null;
    target.studentCV = null;
    target.slash = null;
    target.studentsectionTV = null;
    target.inboxIMG = null;
    target.lay_nav = null;
    target.lay_notify_count = null;
  }
}
