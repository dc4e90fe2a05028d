/*
 * Fills the activity's view fields from the views found in the source by id, and clears them again
 * on unbind. bind looks up each id with findRequiredView, which fails with the quoted field
 * description if the view is absent, then casts the result to the field's declared type.
 * ButterKnife.bind(this) in the activity reaches this class through its name suffix, so each @Bind
 * field there has a matching line in both methods. Both methods cover the same eleven fields.
 */
package com.tt.learnhaus.safe_zone_tagging;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class SafeZoneTagging$$ViewBinder<T extends com.tt.learnhaus.safe_zone_tagging.SafeZoneTagging> implements ButterKnife.ViewBinder<T> {
  /**
   * The ids must already be in the inflated layout, so bind has to run after setContentView.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // The quoted text only labels the field in the exception raised when the view is missing or
    // has the wrong type.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvToolbarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'"), R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.collapsingToolbar = finder.castView(finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.appbar = finder.castView(finder.findRequiredView(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.viewLoading = finder.castView(finder.findRequiredView(source, R.id.view_loading, "field 'viewLoading'"), R.id.view_loading, "field 'viewLoading'");
    target.viewEmpty = finder.castView(finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'"), R.id.view_empty, "field 'viewEmpty'");
    target.viewError = finder.castView(finder.findRequiredView(source, R.id.view_error, "field 'viewError'"), R.id.view_error, "field 'viewError'");
    target.mainContent = finder.castView(finder.findRequiredView(source, R.id.main_content, "field 'mainContent'"), R.id.main_content, "field 'mainContent'");
    target.imgTitle = finder.castView(finder.findRequiredView(source, R.id.imgTitle, "field 'imgTitle'"), R.id.imgTitle, "field 'imgTitle'");
  }

  /**
   * After this runs, every bound field is null, and any later use of them throws.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.viewLoading = null;
    target.viewEmpty = null;
    target.viewError = null;
    target.mainContent = null;
    target.imgTitle = null;
  }
}
