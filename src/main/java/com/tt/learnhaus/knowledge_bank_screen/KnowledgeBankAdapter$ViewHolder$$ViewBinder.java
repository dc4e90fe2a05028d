/*
 * Wires the seven view fields of a KnowledgeBankAdapter.ViewHolder to the views inside one
 * inflated list row. bind finds each id within source and casts it to the field's type, failing if
 * the row layout lacks that id. unbind nulls the same fields. The ids must exist in the row layout
 * the adapter inflates, since every lookup here is required.
 */
package com.tt.learnhaus.knowledge_bank_screen;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class KnowledgeBankAdapter$ViewHolder$$ViewBinder<T extends KnowledgeBankAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.knowledgebank_IMG, "field 'knowledgebankIMG'");
    target.knowledgebankIMG = finder.castView(view, R.id.knowledgebank_IMG, "field 'knowledgebankIMG'");
    view = finder.findRequiredView(source, R.id.sportsType_TV, "field 'sportsTypeTV'");
    target.sportsTypeTV = finder.castView(view, R.id.sportsType_TV, "field 'sportsTypeTV'");
    view = finder.findRequiredView(source, R.id.educationType_TV, "field 'educationTypeTV'");
    target.educationTypeTV = finder.castView(view, R.id.educationType_TV, "field 'educationTypeTV'");
    view = finder.findRequiredView(source, R.id.culturalType_TV, "field 'culturalTypeTV'");
    target.culturalTypeTV = finder.castView(view, R.id.culturalType_TV, "field 'culturalTypeTV'");
    view = finder.findRequiredView(source, R.id.knowledgebankhead_TV, "field 'knowledgebankheadTV'");
    target.knowledgebankheadTV = finder.castView(view, R.id.knowledgebankhead_TV, "field 'knowledgebankheadTV'");
    view = finder.findRequiredView(source, R.id.knowledgebankdate_TV, "field 'knowledgebankdateTV'");
    target.knowledgebankdateTV = finder.castView(view, R.id.knowledgebankdate_TV, "field 'knowledgebankdateTV'");
    // The field keeps the capitalised name LLKnowledgebank; the quoted text only labels it in a
    // failure message.
    view = finder.findRequiredView(source, R.id.LL_knowledgebank, "field 'LLKnowledgebank'");
    target.LLKnowledgebank = finder.castView(view, R.id.LL_knowledgebank, "field 'LLKnowledgebank'");
  }

  /**
   * Clears exactly the fields that bind sets, in the same order.
   */
  @Override public void unbind(T target) {
    target.knowledgebankIMG = null;
    target.sportsTypeTV = null;
    target.educationTypeTV = null;
    target.culturalTypeTV = null;
    target.knowledgebankheadTV = null;
    target.knowledgebankdateTV = null;
    target.LLKnowledgebank = null;
  }
}
