/*
 * Connects the exam result activity to its layout: bind looks up each view by resource id, casts
 * it to the target field's type and assigns it, then hooks the back image to the activity's click
 * method; unbind clears the same nine fields so the activity no longer refers to its views.
 */
package com.tt.learnhaus.ExamDetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tt.learnhaus.R;

public class ExamResultViewActivity$$ViewBinder<T extends com.tt.learnhaus.ExamDetail.ExamResultViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, if the id is absent from the layout, so every id
    // here must exist in the inflated view hierarchy.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.txt_term, "field 'txt_term'");
    target.txt_term = finder.castView(view, R.id.txt_term, "field 'txt_term'");
    view = finder.findRequiredView(source, R.id.txt_date, "field 'txt_date'");
    target.txt_date = finder.castView(view, R.id.txt_date, "field 'txt_date'");
    view = finder.findRequiredView(source, R.id.txt_total, "field 'txt_total'");
    target.txt_total = finder.castView(view, R.id.txt_total, "field 'txt_total'");
    view = finder.findRequiredView(source, R.id.txt_total_mark_optained, "field 'txt_total_mark_optained'");
    target.txt_total_mark_optained = finder.castView(view, R.id.txt_total_mark_optained, "field 'txt_total_mark_optained'");
    view = finder.findRequiredView(source, R.id.txt_percentage, "field 'txt_percentage'");
    target.txt_percentage = finder.castView(view, R.id.txt_percentage, "field 'txt_percentage'");
    view = finder.findRequiredView(source, R.id.txt_grade, "field 'txt_grade'");
    target.txt_grade = finder.castView(view, R.id.txt_grade, "field 'txt_grade'");
    view = finder.findRequiredView(source, R.id.lay_grade, "field 'lay_grade'");
    target.lay_grade = finder.castView(view, R.id.lay_grade, "field 'lay_grade'");
    view = finder.findRequiredView(source, R.id.txt_try, "field 'txt_try'");
    target.txt_try = finder.castView(view, R.id.txt_try, "field 'txt_try'");
    // The back image is looked up only to attach a listener; no field keeps it, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back_IMG, "method 'click'");
    // DebouncingOnClickListener drops clicks that follow too quickly on an earlier one, so a rapid
    // double tap normally triggers click once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.click();
          }
        });
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
    target.txt_term = null;
    target.txt_date = null;
    target.txt_total = null;
    target.txt_total_mark_optained = null;
    target.txt_percentage = null;
    target.txt_grade = null;
    target.lay_grade = null;
    target.txt_try = null;
  }
}
