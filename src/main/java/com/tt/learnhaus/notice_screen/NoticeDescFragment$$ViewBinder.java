/*
 * Attaches the notice detail fragment's views to its fields by resource id, and clears them again.
 * bind looks each id up in the given source, which is the fragment's inflated view, and casts it
 * to the field's type; unbind nulls the same five fields.
 */
package com.tt.learnhaus.notice_screen;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class NoticeDescFragment$$ViewBinder<T extends NoticeDescFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id or a widget of the wrong type makes this required lookup fail with the quoted
     * field description.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.organizerName_TV, "field 'organizerNameTV'");
        target.organizerNameTV = finder.castView(view, R.id.organizerName_TV, "field 'organizerNameTV'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    }

    @Override public void unbind(T target) {
        target.ivImg = null;
        target.tvContent = null;
        target.tvTitle = null;
        target.organizerNameTV = null;
        target.tvDate = null;
    }
}
