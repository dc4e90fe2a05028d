/*
 * Connects each annotated field of CalendarActivity to its view from the bound source, and clears
 * them all again on unbind.
 */
package com.tt.learnhaus.calendar;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class CalendarActivity$$ViewBinder<T extends com.tt.learnhaus.calendar.CalendarActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called through ButterKnife.bind(this) in onCreate; findRequiredView throws an exception naming
   * the field when the layout lacks that ID, so every view here must exist in activity_calendar.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_schooltitle, "field 'tvSchooltitle'");
    // castView casts the found view to the field's declared type, for example a TextView for
    // tvSchooltitle.
    target.tvSchooltitle = finder.castView(view, R.id.tv_schooltitle, "field 'tvSchooltitle'");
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
    view = finder.findRequiredView(source, R.id.calendar_view, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendar_view, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
  }

  /**
   * Sets every bound field back to null so the activity no longer refers to its views; any later
   * dereference of them throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tvSchooltitle = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.calendarView = null;
    target.recyclerView = null;
    target.mainContent = null;
  }
}
