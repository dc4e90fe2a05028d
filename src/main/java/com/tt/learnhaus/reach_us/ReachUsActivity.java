/*
 * Shows the school's contact details on a reach-us screen. onCreate inflates the layout, binds the
 * views, hooks the back icon to the back action and sets the fixed titles, then starts an
 * asynchronous profile request. When the reply reports success, setProfileData copies the phone,
 * email, address and website into the text views. The pending Call is held in studentProfileCall
 * so that onDestroy can cancel it.
 */
package com.tt.learnhaus.reach_us;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.profile_screen.ReqProfileModel;
import com.tt.learnhaus.profile_screen.ResProfileModel;
import com.tt.learnhaus.utils.HelperMethods;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReachUsActivity extends BaseActivity {

    private static final String TAG = "ReachUsActivity";

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back_IMG)
    ImageView backIMG;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.address_Tv)
    TextView addressTv;
    @Bind(R.id.website_Tv)
    TextView websiteTv;
    @Bind(R.id.email_Tv)
    TextView emailTv;
    @Bind(R.id.contact_Tv)
    TextView contactTv;
    @Bind(R.id.telephone_Tv)
    TextView telephoneTv;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.txt_get_in_touch)
    TextView txt_get_in_touch;

    Call<ResProfileModel> studentProfileCall;
    ResProfileModel.Parameters profileData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reach_us);
        // Must follow setContentView, because binding looks up every annotated view in the
        // inflated layout. The listener and setText calls below rely on the bound fields.
        ButterKnife.bind(this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvToolbarTitle.setText(getResources().getString(R.string.REACH_US));
        txt_get_in_touch.setText(getResources().getString(R.string.GET_IN_TOUCH));
        callStudentProfile();
    }

    private void callStudentProfile() {
        // Passes "default_value" as the fallback for the stored student id.
        String student_id = HelperMethods.getSharedPrefs(this, "student_id", "default_value");
        // The key is the fixed prefix, the student id and "2" joined in that order, then passed
        // through HelperMethods.md5. The same "2" is also sent as the request's second argument
        // below.
        String key = "<HASH_SALT>" + student_id + "2";
        key = HelperMethods.md5(key);
        ReqProfileModel request = new ReqProfileModel(student_id, "2", key);
        studentProfileCall = HelperMethods.ApisWithConverter().studentProfile(request);
        studentProfileCall.enqueue(new Callback<ResProfileModel>() {
            @Override
            public void onResponse(Response<ResProfileModel> response) {
                // In Retrofit, body() is null when the HTTP status is not successful. When a body
                // is present, its success flag decides between filling the views and showing the
                // server's message in a toast.
                if (response.body() != null) {
                    Log.d(TAG, "response.body():" + response.body().getMessage());
                    if (response.body().isSuccess()) {
                        profileData = response.body().getParameters();
                        setProfileData(profileData);
                    } else {
                        Toast.makeText(ReachUsActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Checked separately from the body. For an unsuccessful HTTP response, the raw
                // error body object is logged and shown in a toast as it is.
                if (response.errorBody() != null) {
                    Log.d(TAG, "response.errorBody():" + response.errorBody());
                    Toast.makeText(ReachUsActivity.this, "response.errorBody():" + response.errorBody(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network failures, conversion failures and a cancel from onDestroy all reach the
                // shared failure handler.
                HelperMethods.onFailureHandler(ReachUsActivity.this, t, TAG);
            }
        });
    }

    private void setProfileData(ResProfileModel.Parameters profileData) {
        // The telephone field and the contact field both show the school phone number.
        telephoneTv.setText(profileData.getSchool_phone());
        contactTv.setText(profileData.getSchool_phone());
        emailTv.setText(profileData.getSchool_email());
        addressTv.setText(profileData.getAddress());
        websiteTv.setText(profileData.getSchool_website());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a pending request from updating views of a destroyed screen. The null
        // check covers the field not yet being assigned.
        if (studentProfileCall != null)
            studentProfileCall.cancel();
    }
}
