/*
 * Fills a ViewHolder's two view fields from a view source and clears them again. bind finds each
 * required id through the Finder and casts it to the field's type, and unbind sets both fields to
 * null so the holder no longer holds its views.
 */
package com.tt.learnhaus.image_gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class AlbumsAdapter$ViewHolder$$ViewBinder<T extends AlbumsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_img, "field 'ivImg'");
        target.ivImg = finder.castView(view, R.id.item_img, "field 'ivImg'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.ivImg = null;
        target.tvTitle = null;
    }
}
