/*
 * Generated ButterKnife binder that wires six views of the compose-query screen into the
 * activity's package-visible fields. bind looks up each view in source by its resource id and
 * casts it to the field's type. findRequiredView fails with an error naming the field if an id is
 * absent from the inflated layout, so each of these ids must exist there. unbind clears the same
 * six fields so the activity no longer holds the views.
 */
package com.tt.learnhaus.compose_queries;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class ComposeParentQueries$$ViewBinder<T extends ComposeParentQueries> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.spnStaff_subject, "field 'spnStaffSubject'");
    target.spnStaffSubject = finder.castView(view, R.id.spnStaff_subject, "field 'spnStaffSubject'");
    view = finder.findRequiredView(source, R.id.etTitle, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.etTitle, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.etMessage, "field 'etMessage'");
    target.etMessage = finder.castView(view, R.id.etMessage, "field 'etMessage'");
    view = finder.findRequiredView(source, R.id.tvSend, "field 'tvSend'");
    target.tvSend = finder.castView(view, R.id.tvSend, "field 'tvSend'");
    view = finder.findRequiredView(source, R.id.view_loading, "field 'viewLoading'");
    target.viewLoading = finder.castView(view, R.id.view_loading, "field 'viewLoading'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.spnStaffSubject = null;
    target.etTitle = null;
    target.etMessage = null;
    target.tvSend = null;
    target.viewLoading = null;
  }
}
