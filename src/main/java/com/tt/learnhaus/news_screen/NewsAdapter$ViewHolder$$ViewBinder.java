/*
 * Connects each field of a news list row holder to its view: bind looks up every view by id inside
 * the row's root and stores it in the matching holder field, and unbind sets all seven fields back
 * to null. The NewsAdapter row holder runs bind through ButterKnife.bind in its constructor, so
 * the fields are filled before any data is shown.
 */
package com.tt.learnhaus.news_screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class NewsAdapter$ViewHolder$$ViewBinder<T extends NewsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the row
    // layout, and castView fails if the view is not of the field's type, so the layout and the
    // holder must stay in step.
    view = finder.findRequiredView(source, R.id.LL_news, "field 'llNews'");
    target.llNews = finder.castView(view, R.id.LL_news, "field 'llNews'");
    view = finder.findRequiredView(source, R.id.news_IMG, "field 'newsIMG'");
    target.newsIMG = finder.castView(view, R.id.news_IMG, "field 'newsIMG'");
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
  }

  @Override public void unbind(T target) {
    target.llNews = null;
    target.newsIMG = null;
    target.sportsTypeTV = null;
    target.educationTypeTV = null;
    target.culturalTypeTV = null;
    target.newsheadTV = null;
    target.newsdateTV = null;
  }
}
