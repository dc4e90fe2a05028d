/*
 * Connects the eight view fields of a KnowledgeBankDescFragment to views found in source, the
 * fragment's inflated layout, and clears them on unbind. Every lookup is required, so the fragment
 * layout must contain each id. The head, date and given-by fields read ids named with a news
 * prefix rather than the kb names of the fields, so renaming either side means keeping the pairs
 * shown here matched.
 */
package com.tt.learnhaus.knowledge_bank_screen;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class KnowledgeBankDescFragment$$ViewBinder<T extends KnowledgeBankDescFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.sportsType_TV, "field 'sportsTypeTV'");
    target.sportsTypeTV = finder.castView(view, R.id.sportsType_TV, "field 'sportsTypeTV'");
    view = finder.findRequiredView(source, R.id.educationType_TV, "field 'educationTypeTV'");
    target.educationTypeTV = finder.castView(view, R.id.educationType_TV, "field 'educationTypeTV'");
    view = finder.findRequiredView(source, R.id.culturalType_TV, "field 'culturalTypeTV'");
    target.culturalTypeTV = finder.castView(view, R.id.culturalType_TV, "field 'culturalTypeTV'");
    // The field kbheadTV is filled from the newshead_TV id; the quoted name refers to the field,
    // not the id.
    view = finder.findRequiredView(source, R.id.newshead_TV, "field 'kbheadTV'");
    target.kbheadTV = finder.castView(view, R.id.newshead_TV, "field 'kbheadTV'");
    view = finder.findRequiredView(source, R.id.newsdate_TV, "field 'kbdateTV'");
    target.kbdateTV = finder.castView(view, R.id.newsdate_TV, "field 'kbdateTV'");
    view = finder.findRequiredView(source, R.id.newsgivenby_TV, "field 'kbgivenbyTV'");
    target.kbgivenbyTV = finder.castView(view, R.id.newsgivenby_TV, "field 'kbgivenbyTV'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView, so these fields are null
   * between view teardown and the next onCreateView.
   */
  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tvContent = null;
    target.sportsTypeTV = null;
    target.educationTypeTV = null;
    target.culturalTypeTV = null;
    target.kbheadTV = null;
    target.kbdateTV = null;
    target.kbgivenbyTV = null;
  }
}
