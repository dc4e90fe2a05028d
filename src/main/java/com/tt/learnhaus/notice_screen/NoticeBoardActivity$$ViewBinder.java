/*
 * Connects the notice board screen's layout views to the activity's fields, and disconnects them
 * again. bind looks up each view by its resource id in the given source through the ButterKnife
 * finder, casts it to the field's declared type and stores it on the target; unbind sets the same
 * fourteen fields back to null. bind only works once the layout holding these ids has been set,
 * because every lookup is required and the finder fails with the quoted field description when an
 * id is missing.
 */
package com.tt.learnhaus.notice_screen;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class NoticeBoardActivity$$ViewBinder<T extends NoticeBoardActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The one local view is reused for all fourteen lookups. Each cast relies on the layout widget
     * matching the field's type, so R.id.toolbar must be a Toolbar and R.id.recyclerView a
     * RecyclerView, or binding fails for that field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
        target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
        target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.view_loading, "field 'viewLoading'");
        target.viewLoading = finder.castView(view, R.id.view_loading, "field 'viewLoading'");
        view = finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.viewEmpty = finder.castView(view, R.id.view_empty, "field 'viewEmpty'");
        view = finder.findRequiredView(source, R.id.view_error, "field 'viewError'");
        target.viewError = finder.castView(view, R.id.view_error, "field 'viewError'");
        view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
        target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
        view = finder.findRequiredView(source, R.id.back_IMG, "field 'backIMG'");
        target.backIMG = finder.castView(view, R.id.back_IMG, "field 'backIMG'");
        // The id R.id.view fills the activity field also named view, which is a
        // MaterialProgressBar; it has nothing to do with the local variable used for the lookups.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = finder.castView(view, R.id.view, "field 'view'");
        view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
        target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
        view = finder.findRequiredView(source, R.id.txt_noticeboard, "field 'txt_noticeboard'");
        target.txt_noticeboard = finder.castView(view, R.id.txt_noticeboard, "field 'txt_noticeboard'");
    }

    /**
     * Nulls exactly the fields bind set, so after this the target holds no references to the views
     * of the bound layout.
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
        target.backIMG = null;
        target.view = null;
        target.textView2 = null;
        target.txt_noticeboard = null;
    }
}
