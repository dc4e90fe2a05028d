package com.tt.learnhaus.image_gallery;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class PhotosList$$ViewBinder<T extends com.tt.learnhaus.image_gallery.PhotosList> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvToolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'"), R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.collapsingToolbar = (CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'");
        target.appbar = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.view = (MaterialProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.view, "field 'view'"), R.id.view, "field 'view'");
        target.viewLoading = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.view_loading, "field 'viewLoading'"), R.id.view_loading, "field 'viewLoading'");
        target.viewEmpty = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'"), R.id.view_empty, "field 'viewEmpty'");
        target.textView2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView2, "field 'textView2'"), R.id.textView2, "field 'textView2'");
        target.viewError = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.view_error, "field 'viewError'"), R.id.view_error, "field 'viewError'");
        target.mainContent = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.main_content, "field 'mainContent'"), R.id.main_content, "field 'mainContent'");
        target.titlelayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.titlelayout, "field 'titlelayout'"), R.id.titlelayout, "field 'titlelayout'");
        target.backIMG = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.back_IMG, "field 'backIMG'"), R.id.back_IMG, "field 'backIMG'");
        target.imgEmpty = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imgEmpty, "field 'imgEmpty'"), R.id.imgEmpty, "field 'imgEmpty'");
    }

    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.recyclerView = null;
        target.view = null;
        target.viewLoading = null;
        target.viewEmpty = null;
        target.textView2 = null;
        target.viewError = null;
        target.mainContent = null;
        target.titlelayout = null;
        target.backIMG = null;
        target.imgEmpty = null;
    }
}
