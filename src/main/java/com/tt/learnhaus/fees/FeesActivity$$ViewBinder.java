/*
 * Binds FeesActivity's eight @Bind view fields from its content view and clears them on unbind.
 * FeesActivity.onCreate calls ButterKnife.bind(this) right after setContentView, because the
 * lookups need activity_fees to be inflated first.
 */
package com.tt.learnhaus.fees;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class FeesActivity$$ViewBinder<T extends FeesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required. If activity_fees lacks any of these ids, the lookup fails with an
   * error naming the field, and castView fails if the view's class does not match the field type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvToolbarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'"), R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.collapsingToolbar = finder.castView(finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.appbar = finder.castView(finder.findRequiredView(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'");
    target.mainContent = finder.castView(finder.findRequiredView(source, R.id.main_content, "field 'mainContent'"), R.id.main_content, "field 'mainContent'");
    target.backIMG = finder.castView(finder.findRequiredView(source, R.id.back_IMG, "field 'backIMG'"), R.id.back_IMG, "field 'backIMG'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Nulls each field so the activity drops its references to the views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.mainContent = null;
    target.backIMG = null;
    target.recyclerView = null;
  }
}
