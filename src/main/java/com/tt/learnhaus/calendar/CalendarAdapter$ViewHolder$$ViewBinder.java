/*
 * Resolves the four views of an event row by ID into a CalendarAdapter.ViewHolder and clears them
 * on unbind.
 */
package com.tt.learnhaus.calendar;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class CalendarAdapter$ViewHolder$$ViewBinder<T extends com.tt.learnhaus.calendar.CalendarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Used from the ViewHolder constructor; a row layout missing any of these IDs makes
   * findRequiredView throw an exception naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.holidayName_TV, "field 'holidayNameTV'");
    target.holidayNameTV = finder.castView(view, R.id.holidayName_TV, "field 'holidayNameTV'");
    view = finder.findRequiredView(source, R.id.description_TV, "field 'descriptionTV'");
    target.descriptionTV = finder.castView(view, R.id.description_TV, "field 'descriptionTV'");
    view = finder.findRequiredView(source, R.id.date_TV, "field 'dateTV'");
    target.dateTV = finder.castView(view, R.id.date_TV, "field 'dateTV'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
  }

  /**
   * Clears the references so the holder no longer points at its row's views.
   */
  @Override public void unbind(T target) {
    target.holidayNameTV = null;
    target.descriptionTV = null;
    target.dateTV = null;
    target.tvType = null;
  }
}
