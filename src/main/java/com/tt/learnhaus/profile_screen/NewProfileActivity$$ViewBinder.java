/*
 * Wires the profile screen's layout views into the activity's fields, and clears them again. bind
 * looks up each view id in the given source, types it through castView and stores it on the
 * target. unbind sets the same fields back to null. bind can only succeed once the layout has been
 * inflated, because every lookup is a required one; the activity calls ButterKnife.bind right
 * after setContentView.
 */
package com.tt.learnhaus.profile_screen;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

/**
 * The bound T extends NewProfileActivity, so the binder can write the activity's package-private
 * fields directly; this works because it sits in the same package.
 */
public class NewProfileActivity$$ViewBinder<T extends NewProfileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are looked up in a fixed order, and the first missing id stops the method with an
   * exception. The fields set before that point stay set and the later ones are left untouched.
   * The quoted text in each call only labels the field in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds only the view just found, until it is cast
    // and stored.
    View view;
    // findRequiredView fails instead of returning null, so every field that bind sets is non-null
    // once bind returns.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView returns the view as the field's declared type, here TextView, which is inferred
    // from the assignment target.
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
    view = finder.findRequiredView(source, R.id.ivStudentImg, "field 'ivStudentImg'");
    target.ivStudentImg = finder.castView(view, R.id.ivStudentImg, "field 'ivStudentImg'");
    view = finder.findRequiredView(source, R.id.studentname_TV, "field 'studentnameTV'");
    target.studentnameTV = finder.castView(view, R.id.studentname_TV, "field 'studentnameTV'");
    view = finder.findRequiredView(source, R.id.rollno_TV, "field 'rollnoTV'");
    target.rollnoTV = finder.castView(view, R.id.rollno_TV, "field 'rollnoTV'");
    view = finder.findRequiredView(source, R.id.bus_RL, "field 'busRL'");
    target.busRL = finder.castView(view, R.id.bus_RL, "field 'busRL'");
    view = finder.findRequiredView(source, R.id.bottombarbus_LL, "field 'bottombarbusLL'");
    target.bottombarbusLL = finder.castView(view, R.id.bottombarbus_LL, "field 'bottombarbusLL'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    // vLine is declared as a plain View, so no cast is needed and the found view is stored as is.
    view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.tvClassSection, "field 'tvClassSection'");
    target.tvClassSection = finder.castView(view, R.id.tvClassSection, "field 'tvClassSection'");
    view = finder.findRequiredView(source, R.id.tvAdmissionNo, "field 'tvAdmissionNo'");
    target.tvAdmissionNo = finder.castView(view, R.id.tvAdmissionNo, "field 'tvAdmissionNo'");
    view = finder.findRequiredView(source, R.id.tvGender, "field 'tvGender'");
    target.tvGender = finder.castView(view, R.id.tvGender, "field 'tvGender'");
    view = finder.findRequiredView(source, R.id.tvDob, "field 'tvDob'");
    target.tvDob = finder.castView(view, R.id.tvDob, "field 'tvDob'");
    view = finder.findRequiredView(source, R.id.tvBloodGroup, "field 'tvBloodGroup'");
    target.tvBloodGroup = finder.castView(view, R.id.tvBloodGroup, "field 'tvBloodGroup'");
    view = finder.findRequiredView(source, R.id.tvFatherName, "field 'tvFatherName'");
    target.tvFatherName = finder.castView(view, R.id.tvFatherName, "field 'tvFatherName'");
    // The view with id tvMotherName goes into the field tvMotherTongue, which setProfileData later
    // fills with the mother-tongue value.
    view = finder.findRequiredView(source, R.id.tvMotherName, "field 'tvMotherTongue'");
    target.tvMotherTongue = finder.castView(view, R.id.tvMotherName, "field 'tvMotherTongue'");
    view = finder.findRequiredView(source, R.id.tvMobileNo, "field 'tvMobileNo'");
    target.tvMobileNo = finder.castView(view, R.id.tvMobileNo, "field 'tvMobileNo'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    // The txt_ fields are the label views, whose text onCreate sets from string resources; the tv
    // fields above hold the fetched profile values.
    view = finder.findRequiredView(source, R.id.txt_name_title, "field 'txt_name_title'");
    target.txt_name_title = finder.castView(view, R.id.txt_name_title, "field 'txt_name_title'");
    view = finder.findRequiredView(source, R.id.txt_rollno_title, "field 'txt_rollno_title'");
    target.txt_rollno_title = finder.castView(view, R.id.txt_rollno_title, "field 'txt_rollno_title'");
    view = finder.findRequiredView(source, R.id.txt_class, "field 'txt_class'");
    target.txt_class = finder.castView(view, R.id.txt_class, "field 'txt_class'");
    view = finder.findRequiredView(source, R.id.txt_admission, "field 'txt_admission'");
    target.txt_admission = finder.castView(view, R.id.txt_admission, "field 'txt_admission'");
    view = finder.findRequiredView(source, R.id.txt_gender, "field 'txt_gender'");
    target.txt_gender = finder.castView(view, R.id.txt_gender, "field 'txt_gender'");
    view = finder.findRequiredView(source, R.id.txt_dob, "field 'txt_dob'");
    target.txt_dob = finder.castView(view, R.id.txt_dob, "field 'txt_dob'");
    view = finder.findRequiredView(source, R.id.txt_blood, "field 'txt_blood'");
    target.txt_blood = finder.castView(view, R.id.txt_blood, "field 'txt_blood'");
    view = finder.findRequiredView(source, R.id.txt_father, "field 'txt_father'");
    target.txt_father = finder.castView(view, R.id.txt_father, "field 'txt_father'");
    view = finder.findRequiredView(source, R.id.txt_tongue, "field 'txt_tongue'");
    target.txt_tongue = finder.castView(view, R.id.txt_tongue, "field 'txt_tongue'");
    view = finder.findRequiredView(source, R.id.txt_mobile, "field 'txt_mobile'");
    target.txt_mobile = finder.castView(view, R.id.txt_mobile, "field 'txt_mobile'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txt_address'");
    target.txt_address = finder.castView(view, R.id.txt_address, "field 'txt_address'");
  }

  /**
   * Nulls all 33 fields that bind sets, in the same order, so the target stops holding the views
   * once the layout is gone. Calling it on a target that was never bound just writes nulls.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.ivStudentImg = null;
    target.studentnameTV = null;
    target.rollnoTV = null;
    target.busRL = null;
    target.bottombarbusLL = null;
    target.mainContent = null;
    target.vLine = null;
    target.tvClassSection = null;
    target.tvAdmissionNo = null;
    target.tvGender = null;
    target.tvDob = null;
    target.tvBloodGroup = null;
    target.tvFatherName = null;
    target.tvMotherTongue = null;
    target.tvMobileNo = null;
    target.tvAddress = null;
    target.txt_name_title = null;
    target.txt_rollno_title = null;
    target.txt_class = null;
    target.txt_admission = null;
    target.txt_gender = null;
    target.txt_dob = null;
    target.txt_blood = null;
    target.txt_father = null;
    target.txt_tongue = null;
    target.txt_mobile = null;
    target.txt_address = null;
  }
}
