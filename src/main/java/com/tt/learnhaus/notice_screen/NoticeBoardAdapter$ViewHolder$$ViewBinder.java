/*
 * Attaches one notice row's views to the row holder's fields by resource id, and clears them
 * again. bind looks each id up in the given source, casts the view to the field's type and stores
 * it; unbind nulls the same five fields.
 */
package com.tt.learnhaus.notice_screen;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class NoticeBoardAdapter$ViewHolder$$ViewBinder<T extends NoticeBoardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The row holder's constructor passes the inflated item view as source, so the ids are looked
     * up in a single row layout, not in the whole screen.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_notice_title, "field 'tvNoticeTitle'");
        target.tvNoticeTitle = finder.castView(view, R.id.tv_notice_title, "field 'tvNoticeTitle'");
        view = finder.findRequiredView(source, R.id.tv_notice_date, "field 'tvNoticeDate'");
        target.tvNoticeDate = finder.castView(view, R.id.tv_notice_date, "field 'tvNoticeDate'");
        view = finder.findRequiredView(source, R.id.tv_notice_content, "field 'tvNoticeContent'");
        target.tvNoticeContent = finder.castView(view, R.id.tv_notice_content, "field 'tvNoticeContent'");
        view = finder.findRequiredView(source, R.id.notice_IMG, "field 'noticeIMG'");
        target.noticeIMG = finder.castView(view, R.id.notice_IMG, "field 'noticeIMG'");
        view = finder.findRequiredView(source, R.id.ll_notice, "field 'llNotice'");
        target.llNotice = finder.castView(view, R.id.ll_notice, "field 'llNotice'");
    }

    @Override public void unbind(T target) {
        target.tvNoticeTitle = null;
        target.tvNoticeDate = null;
        target.tvNoticeContent = null;
        target.noticeIMG = null;
        target.llNotice = null;
    }
}
