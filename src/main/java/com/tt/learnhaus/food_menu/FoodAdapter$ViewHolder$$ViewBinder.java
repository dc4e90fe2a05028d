/*
 * Looks up the date and title text views of one food row by id and stores them in the holder, then
 * sets them back to null on unbind.
 */
package com.tt.learnhaus.food_menu;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class FoodAdapter$ViewHolder$$ViewBinder<T extends FoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw with the quoted field name in its message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.tvDate = null;
    target.tvTitle = null;
  }
}
