/*
 * ButterKnife binder for EventsActivity. bind looks up each of the six @Bind fields by view id in
 * source, casts it to the field's type and assigns it on target. unbind nulls the same fields, so
 * the activity's views are no longer held after it runs.
 */
package com.tt.learnhaus.events;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class EventsActivity$$ViewBinder<T extends com.tt.learnhaus.events.EventsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Required lookups throw when the id is not in the layout; the quoted field name only labels
    // that error.
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.imgTitle, "field 'imgTitle'");
    target.imgTitle = finder.castView(view, R.id.imgTitle, "field 'imgTitle'");
  }

  /**
   * After this, every bound field is null, so any later use of them, such as the app bar listener,
   * would fail.
   */
  @Override public void unbind(T target) {
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appbar = null;
    target.mainContent = null;
    target.tvTitle = null;
    target.imgTitle = null;
  }
}
