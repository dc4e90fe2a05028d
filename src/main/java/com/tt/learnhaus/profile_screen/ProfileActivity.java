/*
 * Shows a student's profile. onCreate binds the layout, sets up the toolbar and sends one
 * asynchronous profile request built from the stored student id. A successful reply is kept in
 * profileData and copied into the photo, name, class, admission-number and parent views; a reply
 * the server marks unsuccessful is shown as a toast. The three rows open the attendance, homework
 * and school-detail screens. The school-detail row first hands profileData over as a sticky
 * EventBus event.
 */
package com.tt.learnhaus.profile_screen;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tt.learnhaus.R;
import com.tt.learnhaus.attendance_student.AttendanceActivity;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.global.Constants;
import com.tt.learnhaus.homework_screen.HomeworkActivity;
import com.tt.learnhaus.utils.HelperMethods;

import de.greenrobot.event.EventBus;

import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends BaseActivity {
    @Bind(R.id.iv_student_img)
    ImageView ivStudentImg;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.iv_attendance)
    ImageView ivAttendance;
    @Bind(R.id.tv_attendance)
    TextView tvAttendance;
    @Bind(R.id.ll_attendance)
    LinearLayout llAttendance;
    @Bind(R.id.iv_homeworks)
    ImageView ivHomeworks;
    @Bind(R.id.tv_homeworks)
    TextView tvHomeworks;
    @Bind(R.id.ll_homeworks)
    LinearLayout llHomeworks;
    @Bind(R.id.iv_class_info)
    ImageView ivClassInfo;
    @Bind(R.id.tv_class_info)
    TextView tvClassInfo;
    @Bind(R.id.ll_class_info)
    LinearLayout llClassInfo;
    @Bind(R.id.tv_admission_no)
    TextView tvAdmissionNo;
    @Bind(R.id.tv_parent_name)
    TextView tvParentName;
    @Bind(R.id.tv_parent_ph_no)
    TextView tvParentPhNo;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_student_name)
    TextView tvStudentName;
    @Bind(R.id.tv_student_class)
    TextView tvStudentClass;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;

    private static final String TAG = "ProfileActivity";
    /**
     * Holds the parameters of the last successful response. It stays null until onResponse takes
     * the success branch, and it is the object openClassInfo forwards.
     */
    ResProfileModel.Parameters profileData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Must follow setContentView so the lookups find the inflated views, and precede
        // initToolbar, which uses the bound toolbar field.
        ButterKnife.bind(this);

        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);

        // The call is asynchronous, so onCreate returns while the text views still show their
        // layout contents.
        callStudentProfile();
    }


    @OnClick(R.id.ll_attendance)
    public void openAttendance(View view) {
        startActivity(new Intent(this, AttendanceActivity.class));
    }

    @OnClick(R.id.ll_homeworks)
    public void openHomeworks(View view) {
        startActivity(new Intent(this, HomeworkActivity.class));
    }

    @OnClick(R.id.ll_class_info)
    public void openClassInfo(View view) {
        // Posted sticky, and before startActivity, because SchoolDetailActivity takes it with
        // removeStickyEvent in its own onCreate, which runs after this call. A plain post would
        // find no subscriber.
        EventBus.getDefault().postSticky(profileData);
        startActivity(new Intent(this, SchoolDetailActivity.class));
    }

    private void callStudentProfile() {
        String student_id = HelperMethods.getSharedPrefs(this, "student_id", "default_value");
        String school_id = "2";
        // auth token is the md5 of a shared salt, the student id and the school id
        String auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + student_id + school_id);

        // Constructor order is student id, school id, then token.
        ReqProfileModel reqModel = new ReqProfileModel(student_id, school_id, auth_token);

        // Retrofit delivers onResponse or onFailure on the Android main thread, so both callbacks
        // may touch views and show toasts directly.
        HelperMethods.ApisWithConverter().studentProfile(reqModel)
                .enqueue(new Callback<ResProfileModel>() {
                    @Override
                    public void onResponse(Response<ResProfileModel> response) {
                        // response.code() - for response code: example: response.code()==404 ---> page not found
                        // response.body() ---> It contain converted Java objects
                        // response.errorBody() ---> It contain error message

                        if (null != response.body()) {
                            // body() is non-null only for a 2xx reply. The server still reports
                            // its own outcome through isSuccess, so a 2xx can end in the toast
                            // branch below.
                            Log.d(TAG, "response.body():" + response.body().getMessage());

                            if (response.body().isSuccess()) {
                                profileData = response.body().getParameters();
                                setProfileData(profileData);
                            } else
                                Toast.makeText(ProfileActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }

                        // Checked independently of body. For a non-2xx reply, body is null and
                        // errorBody holds the raw error, which is concatenated as is into the log
                        // and the toast.
                        if (null != response.errorBody()) {
                            Log.d(TAG, "response.errorBody():" + response.errorBody());
                            Toast.makeText(ProfileActivity.this, "response.errorBody():" + response.errorBody(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Network and conversion failures land here and go to the shared handler
                        // along with this screen's TAG.
                        HelperMethods.onFailureHandler(ProfileActivity.this, t, TAG);
                    }

                });
    }

    /**
     * The parameter shadows the field of the same name. The only caller passes that field, so both
     * refer to the same object.
     */
    private void setProfileData(ResProfileModel.Parameters profileData) {
        // Glide loads the image URL asynchronously. If the load fails, ic_student_pic is shown
        // instead.
        Glide.with(ProfileActivity.this).load(profileData.getImageUrl()).error(R.drawable.ic_student_pic).into(ivStudentImg);

        // Example: first name "Ana" and last name "Ruiz" display as "Ana Ruiz". A null part
        // appears as the text "null", because string concatenation renders null that way.
        tvStudentName.setText(profileData.getFirstName() +" "+ profileData.getLastName());
        tvStudentClass.setText(profileData.getClassName());
        tvAdmissionNo.setText(profileData.getAdmissionNumber());
        tvParentName.setText(profileData.getFatherName());
        tvParentPhNo.setText(profileData.getFatherMobileNumber());
    }

}
