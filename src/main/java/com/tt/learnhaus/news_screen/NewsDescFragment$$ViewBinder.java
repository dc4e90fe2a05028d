/*
 * Connects the news detail fragment's fields to views in its inflated layout: bind finds each of
 * the eight views by id in the fragment's root view and assigns it, and unbind sets every field
 * back to null. NewsDescFragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, so the fields can be used only between those two points.
 */
package com.tt.learnhaus.news_screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class NewsDescFragment$$ViewBinder<T extends NewsDescFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id raises an error that quotes the field name given as
    // the last argument, and castView fails if the view's class does not match the field.
    view = finder.findRequiredView(source, R.id.iv_news_img, "field 'ivNewsImg'");
    target.ivNewsImg = finder.castView(view, R.id.iv_news_img, "field 'ivNewsImg'");
    view = finder.findRequiredView(source, R.id.sportsType_TV, "field 'sportsTypeTV'");
    target.sportsTypeTV = finder.castView(view, R.id.sportsType_TV, "field 'sportsTypeTV'");
    view = finder.findRequiredView(source, R.id.educationType_TV, "field 'educationTypeTV'");
    target.educationTypeTV = finder.castView(view, R.id.educationType_TV, "field 'educationTypeTV'");
    view = finder.findRequiredView(source, R.id.culturalType_TV, "field 'culturalTypeTV'");
    target.culturalTypeTV = finder.castView(view, R.id.culturalType_TV, "field 'culturalTypeTV'");
    view = finder.findRequiredView(source, R.id.newshead_TV, "field 'newsheadTV'");
    target.newsheadTV = finder.castView(view, R.id.newshead_TV, "field 'newsheadTV'");
    view = finder.findRequiredView(source, R.id.newsdate_TV, "field 'newsdateTV'");
    target.newsdateTV = finder.castView(view, R.id.newsdate_TV, "field 'newsdateTV'");
    view = finder.findRequiredView(source, R.id.newsgivenby_TV, "field 'newsgivenbyTV'");
    target.newsgivenbyTV = finder.castView(view, R.id.newsgivenby_TV, "field 'newsgivenbyTV'");
    view = finder.findRequiredView(source, R.id.tv_news_content, "field 'tvNewsContent'");
    target.tvNewsContent = finder.castView(view, R.id.tv_news_content, "field 'tvNewsContent'");
  }

  /**
   * Clearing the fields lets the destroyed view hierarchy be collected while the fragment object
   * lives on.
   */
  @Override public void unbind(T target) {
    target.ivNewsImg = null;
    target.sportsTypeTV = null;
    target.educationTypeTV = null;
    target.culturalTypeTV = null;
    target.newsheadTV = null;
    target.newsdateTV = null;
    target.newsgivenbyTV = null;
    target.tvNewsContent = null;
  }
}
