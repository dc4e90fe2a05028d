/*
 * Fills the fee row holder's five TextView fields from its item view and clears them again, so the
 * ButterKnife.bind call in FeeAdapter.ViewHolder's constructor leaves every field set before
 * bind(item) runs.
 */
package com.tt.learnhaus.fees;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class FeeAdapter$ViewHolder$$ViewBinder<T extends FeeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found by resource id in source and cast to its field type; if an id is missing,
   * the lookup fails with an error naming that field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvFromDate = finder.castView(finder.findRequiredView(source, R.id.tv_from_date, "field 'tvFromDate'"), R.id.tv_from_date, "field 'tvFromDate'");
    target.tvToDate = finder.castView(finder.findRequiredView(source, R.id.tvToDate, "field 'tvToDate'"), R.id.tvToDate, "field 'tvToDate'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_notice_title, "field 'tvTitle'"), R.id.tv_notice_title, "field 'tvTitle'");
    target.tvFine = finder.castView(finder.findRequiredView(source, R.id.tvFine, "field 'tvFine'"), R.id.tvFine, "field 'tvFine'");
    target.tvAmount = finder.castView(finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'");
  }

  /**
   * Nulls every bound view so the holder stops referencing the row layout.
   */
  @Override public void unbind(T target) {
    target.tvFromDate = null;
    target.tvToDate = null;
    target.tvTitle = null;
    target.tvFine = null;
    target.tvAmount = null;
  }
}
