/*
 * Wires the eight views of one homework row into a HomeworkAdapter.ViewHolder, and clears them
 * again. bind finds each required view by id in source and casts it to the field's type, and
 * unbind sets the same fields to null. The ViewHolder constructor runs bind through
 * ButterKnife.bind(this, itemView), so each row holder gets its own set of views.
 */
package com.tt.learnhaus.homework_screen;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class HomeworkAdapter$ViewHolder$$ViewBinder<T extends HomeworkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.homework_IMG, "field 'homeworkIMG'");
    target.homeworkIMG = finder.castView(view, R.id.homework_IMG, "field 'homeworkIMG'");
    // verticalview is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.verticalview, "field 'verticalview'");
    target.verticalview = view;
    view = finder.findRequiredView(source, R.id.tv_homework_sub_title, "field 'tvHomeworkSubTitle'");
    target.tvHomeworkSubTitle = finder.castView(view, R.id.tv_homework_sub_title, "field 'tvHomeworkSubTitle'");
    view = finder.findRequiredView(source, R.id.givenby, "field 'givenby'");
    target.givenby = finder.castView(view, R.id.givenby, "field 'givenby'");
    view = finder.findRequiredView(source, R.id.givername_TV, "field 'givernameTV'");
    target.givernameTV = finder.castView(view, R.id.givername_TV, "field 'givernameTV'");
    view = finder.findRequiredView(source, R.id.tv_homework_content, "field 'tvHomeworkContent'");
    target.tvHomeworkContent = finder.castView(view, R.id.tv_homework_content, "field 'tvHomeworkContent'");
    view = finder.findRequiredView(source, R.id.submissionDate_TV, "field 'submissionDateTV'");
    target.submissionDateTV = finder.castView(view, R.id.submissionDate_TV, "field 'submissionDateTV'");
    view = finder.findRequiredView(source, R.id.ll_homework, "field 'llHomework'");
    target.llHomework = finder.castView(view, R.id.ll_homework, "field 'llHomework'");
  }

  /**
   * Clears each field that bind set, eight in all.
   */
  @Override public void unbind(T target) {
    target.homeworkIMG = null;
    target.verticalview = null;
    target.tvHomeworkSubTitle = null;
    target.givenby = null;
    target.givernameTV = null;
    target.tvHomeworkContent = null;
    target.submissionDateTV = null;
    target.llHomework = null;
  }
}
