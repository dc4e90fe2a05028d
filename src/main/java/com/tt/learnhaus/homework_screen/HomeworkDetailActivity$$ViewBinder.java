/*
 * Fills each view field of a HomeworkDetailActivity from its layout and clears those fields again.
 * bind looks up each id through the Finder and casts the view it finds to the field's declared
 * type. unbind sets the same sixteen fields back to null. The activity must run bind before it
 * touches any of these fields, and any read after unbind finds null.
 */
package com.tt.learnhaus.homework_screen;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class HomeworkDetailActivity$$ViewBinder<T extends HomeworkDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the Finder searches for the ids, such as the activity itself. findRequiredView
   * fails with an error naming the quoted field when an id is absent from the inflated layout, so
   * a layout missing any of these sixteen ids breaks binding at startup rather than at first use.
   * castView then fails if the view's class does not match the field type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvToolbarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'"), R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.collapsingToolbar = finder.castView(finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.appbar = finder.castView(finder.findRequiredView(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    target.btPrevious = finder.castView(finder.findRequiredView(source, R.id.bt_previous, "field 'btPrevious'"), R.id.bt_previous, "field 'btPrevious'");
    target.btNext = finder.castView(finder.findRequiredView(source, R.id.bt_next, "field 'btNext'"), R.id.bt_next, "field 'btNext'");
    target.mainContent = finder.castView(finder.findRequiredView(source, R.id.main_content, "field 'mainContent'"), R.id.main_content, "field 'mainContent'");
    target.toplayout = finder.castView(finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'"), R.id.toplayout, "field 'toplayout'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.backIMG = finder.castView(finder.findRequiredView(source, R.id.back_IMG, "field 'backIMG'"), R.id.back_IMG, "field 'backIMG'");
    target.subjectnameTV = finder.castView(finder.findRequiredView(source, R.id.subjectname_TV, "field 'subjectnameTV'"), R.id.subjectname_TV, "field 'subjectnameTV'");
    target.homeWorkDateTV = finder.castView(finder.findRequiredView(source, R.id.homeWorkDate_TV, "field 'homeWorkDateTV'"), R.id.homeWorkDate_TV, "field 'homeWorkDateTV'");
    target.staffNameTV = finder.castView(finder.findRequiredView(source, R.id.staffName_TV, "field 'staffNameTV'"), R.id.staffName_TV, "field 'staffNameTV'");
    target.submissionDateTV = finder.castView(finder.findRequiredView(source, R.id.submissionDate_TV, "field 'submissionDateTV'"), R.id.submissionDate_TV, "field 'submissionDateTV'");
    target.studentCV = finder.castView(finder.findRequiredView(source, R.id.student_CV, "field 'studentCV'"), R.id.student_CV, "field 'studentCV'");
  }

  /**
   * Drops the target's references to its views so they can be collected once the screen is gone.
   * It clears exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.viewPager = null;
    target.btPrevious = null;
    target.btNext = null;
    target.mainContent = null;
    target.toplayout = null;
    target.tvTitle = null;
    target.backIMG = null;
    target.subjectnameTV = null;
    target.homeWorkDateTV = null;
    target.staffNameTV = null;
    target.submissionDateTV = null;
    target.studentCV = null;
  }
}
