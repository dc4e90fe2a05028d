/*
 * Wires the inbox screen's views into an InboxActivity through ButterKnife. bind looks up each of
 * sixteen layout ids in the given source and stores the cast view in the matching field. unbind
 * sets those same fields back to null. It has to run after the layout is set and before any field
 * is read, which InboxActivity ensures by calling ButterKnife.bind right after setContentView.
 */
package com.tt.learnhaus.inbox_screen;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class InboxActivity$$ViewBinder<T extends com.tt.learnhaus.inbox_screen.InboxActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds a required view and then casts it to the field's declared type.
   * The lookup fails with a message naming the field when the id is absent from the source, and
   * the description string appears only in such failure messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.view_loading, "field 'viewLoading'");
    target.viewLoading = finder.castView(view, R.id.view_loading, "field 'viewLoading'");
    view = finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.viewEmpty = finder.castView(view, R.id.view_empty, "field 'viewEmpty'");
    view = finder.findRequiredView(source, R.id.view_error, "field 'viewError'");
    target.viewError = finder.castView(view, R.id.view_error, "field 'viewError'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // The layout id main_content lands in coOrdinatorLayout, which the activity uses as the anchor
    // for its undo snackbar.
    view = finder.findRequiredView(source, R.id.main_content, "field 'coOrdinatorLayout'");
    target.coOrdinatorLayout = finder.castView(view, R.id.main_content, "field 'coOrdinatorLayout'");
    view = finder.findRequiredView(source, R.id.titlelayout, "field 'titlelayout'");
    target.titlelayout = finder.castView(view, R.id.titlelayout, "field 'titlelayout'");
    view = finder.findRequiredView(source, R.id.back_IMG, "field 'backIMG'");
    target.backIMG = finder.castView(view, R.id.back_IMG, "field 'backIMG'");
    view = finder.findRequiredView(source, R.id.searchEditText, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.searchEditText, "field 'searchEditText'");
    // The id named view holds the progress bar, so the local variable and the field share a name;
    // the assignment target is the field on target.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = finder.castView(view, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.inbox_nos_tv, "field 'inboxNosTv'");
    target.inboxNosTv = finder.castView(view, R.id.inbox_nos_tv, "field 'inboxNosTv'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity stops holding the view
   * hierarchy; after this, any of these fields reads as null.
   */
  @Override public void unbind(final T target) {
    target.toolbar = null;
    target.recyclerView = null;
    target.viewLoading = null;
    target.viewEmpty = null;
    target.viewError = null;
    target.tvTitle = null;
    target.tvToolbarTitle = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.coOrdinatorLayout = null;
    target.titlelayout = null;
    target.backIMG = null;
    target.searchEditText = null;
    target.view = null;
    target.textView2 = null;
    target.inboxNosTv = null;
  }
}
