/*
 * Binds the fragment's single text view, tv_content, into HomeworkDescFragment.tvContent and
 * clears it on unbind. HomeworkDescFragment calls both through ButterKnife.
 */
package com.tt.learnhaus.homework_screen;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class HomeworkDescFragment$$ViewBinder<T extends HomeworkDescFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.tvContent = null;
  }
}
