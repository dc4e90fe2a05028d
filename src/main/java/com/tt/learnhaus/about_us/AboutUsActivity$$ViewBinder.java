/*
 * Connects each @Bind field of AboutUsActivity to the view with the matching id when
 * ButterKnife.bind(this) runs in its onCreate. bind finds each required view and then casts it to
 * the field's declared type. unbind later sets every one of those fields back to null. The quoted
 * field names in the calls serve only to describe a field whose view is missing or of the wrong
 * type.
 */
package com.tt.learnhaus.about_us;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

/**
 * Writes the activity's fields directly, so they must stay non-private and in this package for
 * this to compile.
 */
public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must contain all sixteen ids, including the toolbar
   * and app-bar views that the activity never uses after binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView fails if the id is missing, and castView fails
    // if the view is not the field's type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back_IMG, "field 'backIMG'");
    target.backIMG = finder.castView(view, R.id.back_IMG, "field 'backIMG'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.schoolBg_IMG, "field 'schoolBgIMG'");
    target.schoolBgIMG = finder.castView(view, R.id.schoolBg_IMG, "field 'schoolBgIMG'");
    view = finder.findRequiredView(source, R.id.schoolLogo_IMG, "field 'schoolLogoIMG'");
    target.schoolLogoIMG = finder.castView(view, R.id.schoolLogo_IMG, "field 'schoolLogoIMG'");
    view = finder.findRequiredView(source, R.id.schoolName_tv, "field 'schoolNameTv'");
    target.schoolNameTv = finder.castView(view, R.id.schoolName_tv, "field 'schoolNameTv'");
    // The id and the field both use the spelling scoolPhone, so renaming one without the other
    // breaks the lookup or the build.
    view = finder.findRequiredView(source, R.id.scoolPhone_tv, "field 'scoolPhoneTv'");
    target.scoolPhoneTv = finder.castView(view, R.id.scoolPhone_tv, "field 'scoolPhoneTv'");
    view = finder.findRequiredView(source, R.id.schoolEmail_tv, "field 'schoolEmailTv'");
    target.schoolEmailTv = finder.castView(view, R.id.schoolEmail_tv, "field 'schoolEmailTv'");
    view = finder.findRequiredView(source, R.id.schoolLocation_tv, "field 'schoolLocationTv'");
    target.schoolLocationTv = finder.castView(view, R.id.schoolLocation_tv, "field 'schoolLocationTv'");
    // main_content is bound to mainContent although the activity never reads it after binding.
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    view = finder.findRequiredView(source, R.id.txt_facebook, "field 'txt_facebook'");
    target.txt_facebook = finder.castView(view, R.id.txt_facebook, "field 'txt_facebook'");
    view = finder.findRequiredView(source, R.id.txt_website, "field 'txt_website'");
    target.txt_website = finder.castView(view, R.id.txt_website, "field 'txt_website'");
    view = finder.findRequiredView(source, R.id.txt_map, "field 'txt_map'");
    target.txt_map = finder.castView(view, R.id.txt_map, "field 'txt_map'");
  }

  /**
   * Must null the same sixteen fields bind assigned; a field left out keeps its view referenced
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.schoolBgIMG = null;
    target.schoolLogoIMG = null;
    target.schoolNameTv = null;
    target.scoolPhoneTv = null;
    target.schoolEmailTv = null;
    target.schoolLocationTv = null;
    target.mainContent = null;
    target.txt_facebook = null;
    target.txt_website = null;
    target.txt_map = null;
  }
}
