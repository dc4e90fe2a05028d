/*
 * Fills the six view fields of an inbox row's ViewHolder from its inflated item layout, and clears
 * them again. bind finds each required view by id in the source, failing with the field's name
 * when it is missing, and casts it to the field's type. InboxAdapter.ViewHolder triggers this
 * through ButterKnife.bind in its constructor, so each holder is filled before its first bind.
 */
package com.tt.learnhaus.inbox_screen;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class InboxAdapter$ViewHolder$$ViewBinder<T extends com.tt.learnhaus.inbox_screen.InboxAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_notif_ic, "field 'ivNotifIc'");
    target.ivNotifIc = finder.castView(view, R.id.iv_notif_ic, "field 'ivNotifIc'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.tv_notif_name, "field 'tvNotifName'");
    target.tvNotifName = finder.castView(view, R.id.tv_notif_name, "field 'tvNotifName'");
    view = finder.findRequiredView(source, R.id.shortmessage_TV, "field 'shortmessageTV'");
    target.shortmessageTV = finder.castView(view, R.id.shortmessage_TV, "field 'shortmessageTV'");
    view = finder.findRequiredView(source, R.id.ll_inbox, "field 'llInbox'");
    target.llInbox = finder.castView(view, R.id.ll_inbox, "field 'llInbox'");
  }

  /**
   * Sets the same six fields to null, so the holder drops its references to the row views.
   */
  @Override public void unbind(final T target) {
    target.ivNotifIc = null;
    target.tvDate = null;
    target.tvSubject = null;
    target.tvNotifName = null;
    target.shortmessageTV = null;
    target.llInbox = null;
  }
}
