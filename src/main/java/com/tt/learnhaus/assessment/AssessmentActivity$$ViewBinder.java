/*
 * Binds the twelve view fields of AssessmentActivity from its inflated layout and clears them
 * again. bind looks up each id through the finder, casts the result to the field's declared type
 * and assigns it. unbind nulls the same fields so the activity no longer holds its views.
 */
package com.tt.learnhaus.assessment;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class AssessmentActivity$$ViewBinder<T extends com.tt.learnhaus.assessment.AssessmentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if an id is absent from the source layout, findRequiredView throws,
   * and the quoted field name is what its error message reports. The content view therefore has to
   * be set before binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.view_loading, "field 'viewLoading'");
    target.viewLoading = finder.castView(view, R.id.view_loading, "field 'viewLoading'");
    view = finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.viewEmpty = finder.castView(view, R.id.view_empty, "field 'viewEmpty'");
    view = finder.findRequiredView(source, R.id.imgTitle, "field 'imgTitle'");
    target.imgTitle = finder.castView(view, R.id.imgTitle, "field 'imgTitle'");
    view = finder.findRequiredView(source, R.id.layoutAverageRating, "field 'layoutAverageRating'");
    target.layoutAverageRating = finder.castView(view, R.id.layoutAverageRating, "field 'layoutAverageRating'");
    // The view field is declared as a plain View, so the lookup result is assigned directly
    // without castView.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.layoutComments, "field 'layoutComments'");
    target.layoutComments = finder.castView(view, R.id.layoutComments, "field 'layoutComments'");
    view = finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tvComment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tvAverage, "field 'tvAverage'");
    target.tvAverage = finder.castView(view, R.id.tvAverage, "field 'tvAverage'");
  }

  /**
   * Nulls exactly the fields set in bind, so any field added there must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.viewLoading = null;
    target.viewEmpty = null;
    target.imgTitle = null;
    target.layoutAverageRating = null;
    target.view = null;
    target.layoutComments = null;
    target.tvComment = null;
    target.tvAverage = null;
  }
}
