/*
 * Shows one student's profile. onCreate inflates and binds the layout, fills the static labels,
 * then starts an asynchronous profile request. The request takes its student id from shared
 * preferences and carries an MD5 hash built from it. On a successful reply, setProfileData writes
 * the returned fields into the bound views and loads the photo. The pending call is kept in a
 * field, so onDestroy can cancel it and onFailure can check that same call to skip reporting a
 * cancellation.
 */
package com.tt.learnhaus.profile_screen;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tt.learnhaus.R;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.utils.HelperMethods;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This activity is shows the student data.
 */

public class NewProfileActivity extends BaseActivity {

    /**
     * Log tag for the response logs, also passed to HelperMethods.onFailureHandler.
     */
    private static final String TAG = "ProfileActivity";
    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.back_IMG) ImageView backIMG;
    @Bind(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar) AppBarLayout appbar;
    @Bind(R.id.ivStudentImg) ImageView ivStudentImg;
    @Bind(R.id.studentname_TV) TextView studentnameTV;
    @Bind(R.id.rollno_TV) TextView rollnoTV;
    @Bind(R.id.bus_RL) RelativeLayout busRL;
    @Bind(R.id.bottombarbus_LL) LinearLayout bottombarbusLL;
    @Bind(R.id.main_content) CoordinatorLayout mainContent;
    @Bind(R.id.vLine) View vLine;
    @Bind(R.id.tvClassSection) TextView tvClassSection;
    @Bind(R.id.tvAdmissionNo) TextView tvAdmissionNo;
    @Bind(R.id.tvGender) TextView tvGender;
    @Bind(R.id.tvDob) TextView tvDob;
    @Bind(R.id.tvBloodGroup) TextView tvBloodGroup;
    @Bind(R.id.tvFatherName) TextView tvFatherName;
    @Bind(R.id.tvMotherName) TextView tvMotherTongue;
    @Bind(R.id.tvMobileNo) TextView tvMobileNo;
    @Bind(R.id.tvAddress) TextView tvAddress;
    @Bind(R.id.txt_name_title) TextView txt_name_title;
    @Bind(R.id.txt_rollno_title) TextView txt_rollno_title;
    @Bind(R.id.txt_class) TextView txt_class;
    @Bind(R.id.txt_admission) TextView txt_admission;
    @Bind(R.id.txt_gender) TextView txt_gender;
    @Bind(R.id.txt_dob) TextView txt_dob;
    @Bind(R.id.txt_blood) TextView txt_blood;
    @Bind(R.id.txt_father) TextView txt_father;
    @Bind(R.id.txt_tongue) TextView txt_tongue;
    @Bind(R.id.txt_mobile) TextView txt_mobile;
    @Bind(R.id.txt_address) TextView txt_address;

    /**
     * Kept so onDestroy can cancel the request and onFailure can tell a cancellation from a real
     * error; it is null until callStudentProfile runs.
     */
    Call<ResProfileModel> call;
    /**
     * Holds the parameters of the last successful reply; it stays null if the request fails or the
     * reply reports no success.
     */
    ResProfileModel.Parameters profileData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because the binder looks up every id
        // in the inflated layout.
        setContentView(R.layout.activity_new_profile);
        ButterKnife.bind(this);
        // Each label is the localized resource text with " :" appended; for example, a
        // student_name string of "Name" shows as "Name :".
        txt_name_title.setText(getResources().getString(R.string.student_name)+" :");
        txt_rollno_title.setText(getResources().getString(R.string.roll_no)+" :");
        tvToolbarTitle.setText(getResources().getString(R.string.profile));
        txt_class.setText(getResources().getString(R.string.Class)+" :");
        txt_admission.setText(getResources().getString(R.string.admission)+" :");
        txt_gender.setText(getResources().getString(R.string.Gender)+" :");
        txt_dob.setText(getResources().getString(R.string.dob)+" :");
        txt_blood.setText(getResources().getString(R.string.blood)+" :");
        txt_father.setText(getResources().getString(R.string.father)+" :");
        txt_tongue.setText(getResources().getString(R.string.mother_tongue)+" :");
        txt_mobile.setText(getResources().getString(R.string.mobile_no)+" :");
        txt_address.setText(getResources().getString(R.string.address_title)+" :");
        // The back image acts as an up button by handing off to the normal back handling.
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The request runs asynchronously: onCreate returns before any reply, and the reply
        // reaches the callback later.
        callStudentProfile();

    }

    private void callStudentProfile() {
        // If no id was stored, the literal "default_value" is sent as the student id.
        String studentID = HelperMethods.getSharedPrefs(this, "student_id","default_value");
        // The hash covers the fixed prefix, the student id and "2", joined in that order. The same
        // "2" is also passed into the request, so the two must change together.
        String hashVal = HelperMethods.md5("YOUR_API_SALT" + studentID + "2");
        ReqProfileModel model = new ReqProfileModel(studentID, "2",hashVal);
        call = HelperMethods.ApisWithConverter().studentProfile(model);
        call.enqueue(new Callback<ResProfileModel>() {
            @Override
            public void onResponse(Response<ResProfileModel> response) {
                // body() is null for an unsuccessful HTTP status, and then only the errorBody
                // branch below runs. For a successful status, the body's success flag decides
                // between filling the views and toasting the server's message.
                if (response.body() != null) {
                    Log.d(TAG, "response.body():" + response.body().getMessage());
                    if (response.body().isSuccess()) {
                        profileData = response.body().getParameters();
                        setProfileData(profileData);
                    } else
                        Toast.makeText(NewProfileActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Checked on its own, not as an else; errorBody is set for unsuccessful statuses,
                // and the toast shows the error body's string form.
                if (response.errorBody() != null) {
                    Log.d(TAG, "response.errorBody():" + response.errorBody());
                    Toast.makeText(NewProfileActivity.this, "response.errorBody():" + response.errorBody(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // a call cancelled in onDestroy is no failure to show
                if (!call.isCanceled())
                    HelperMethods.onFailureHandler(NewProfileActivity.this, t,TAG);
            }
        });
    }

    /**
     * Writes each parameter into its view; the name shows first and last name joined by one space.
     * Glide loads the photo asynchronously and falls back to the default student drawable if
     * loading fails.
     */
    private void setProfileData(ResProfileModel.Parameters profileData) {
        Glide.with(this)
                .load(profileData.getImageUrl())
                .error(R.drawable.ic_student_pic)
                .into(ivStudentImg);
        studentnameTV.setText(profileData.getFirstName() +" "+profileData.getLastName());
        tvClassSection.setText(profileData.getClassName());
        tvAdmissionNo.setText(profileData.getAdmissionNumber());
        tvFatherName.setText(profileData.getFatherName());
        tvMotherTongue.setText(profileData.getMotherTounge());
        rollnoTV.setText(profileData.getRollNumber());
        tvMobileNo.setText(profileData.getFatherMobileNumber());
        tvAddress.setText(profileData.getAddress());
        // The gender id picks the text: "1002" shows the female string, "1003" the other string,
        // and any other value shows male. The comparison ignores case.
        if(profileData.getGenderId().equalsIgnoreCase("1002")){
            tvGender.setText(R.string.female);
        }else if (profileData.getGenderId().equalsIgnoreCase("1003")){
            tvGender.setText(R.string.other);
        }else {
            tvGender.setText(R.string.male);
        }
        tvDob.setText(profileData.getDob());
        tvBloodGroup.setText(profileData.getBloodGroup());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // call is null if onCreate never reached the request. Cancelling makes the callback's
        // onFailure run, where the isCanceled check keeps it from being reported.
        if (call != null)
            call.cancel();
    }
}
