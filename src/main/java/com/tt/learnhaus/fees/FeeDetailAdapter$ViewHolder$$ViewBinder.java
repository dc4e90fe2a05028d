/*
 * Assigns FeeDetailAdapter.ViewHolder's two TextViews from the row view by resource id, failing if
 * either id is missing, and nulls them on unbind so the holder stops referencing the row.
 */
package com.tt.learnhaus.fees;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class FeeDetailAdapter$ViewHolder$$ViewBinder<T extends FeeDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvFeesComponentName = finder.castView(finder.findRequiredView(source, R.id.tvFeesComponentName, "field 'tvFeesComponentName'"), R.id.tvFeesComponentName, "field 'tvFeesComponentName'");
    target.tvFeesAmount = finder.castView(finder.findRequiredView(source, R.id.tvFeesAmount, "field 'tvFeesAmount'"), R.id.tvFeesAmount, "field 'tvFeesAmount'");
  }

  @Override public void unbind(T target) {
    target.tvFeesComponentName = null;
    target.tvFeesAmount = null;
  }
}
