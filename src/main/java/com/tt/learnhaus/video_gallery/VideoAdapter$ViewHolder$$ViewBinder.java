/*
 * Attaches the four views of one video row to a VideoAdapter.ViewHolder and detaches them again:
 * bind looks up each id in the source view and casts it to the field's type, and unbind clears the
 * same four fields.
 */
package com.tt.learnhaus.video_gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public  class VideoAdapter$ViewHolder$$ViewBinder<T extends VideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a row layout missing any of these ids makes the finder throw here
   * instead of leaving a null field; the quoted text names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.item_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
  }

  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.tvDescription = null;
  }
}
