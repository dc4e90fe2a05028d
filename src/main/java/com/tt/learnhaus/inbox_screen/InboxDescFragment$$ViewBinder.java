/*
 * Binds the fragment's content text view from its layout, failing if the view is missing, and
 * clears the reference on unbind so the fragment stops holding the destroyed view.
 */
package com.tt.learnhaus.inbox_screen;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class InboxDescFragment$$ViewBinder<T extends InboxDescFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.tvContent = null;
  }
}
