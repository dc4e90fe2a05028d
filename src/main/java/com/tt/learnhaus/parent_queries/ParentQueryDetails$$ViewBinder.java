/*
 * Binds and clears the six view fields of ParentQueryDetails by id, the same way ButterKnife does
 * for the list activity. The ids here must match the @Bind annotations on those fields.
 */
package com.tt.learnhaus.parent_queries;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class ParentQueryDetails$$ViewBinder<T extends ParentQueryDetails> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup fails with the quoted field name if the id is missing from
     * activity_parent_query_detail or holds a view of the wrong type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tvStaffName, "field 'tvStaffName'");
        target.tvStaffName = finder.castView(view, R.id.tvStaffName, "field 'tvStaffName'");
        view = finder.findRequiredView(source, R.id.tvSubject, "field 'tvSubject'");
        target.tvSubject = finder.castView(view, R.id.tvSubject, "field 'tvSubject'");
        view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
        target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    }

    /**
     * Nulling these references releases the views; the fields must not be used after unbind.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.tvStaffName = null;
        target.tvSubject = null;
        target.tvDate = null;
        target.tvTitle = null;
        target.tvMessage = null;
    }
}
