/*
 * Signs a student in and hands off to the dashboard. onCreate first checks the stored student id:
 * when one is present the screen is skipped altogether, otherwise the login layout is shown and
 * its views are bound. A tap on the login button validates both fields, then callLogin shows a
 * progress dialog and sends the request asynchronously. A successful reply stores the student's
 * details in shared preferences, which is what lets later launches skip this screen, and opens the
 * dashboard.
 */
package com.tt.learnhaus.login_screen;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.dash_board_screen.DashBoardActivity;
import com.tt.learnhaus.forgot_password.ForgorPassword;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.utils.HelperMethods;

import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class LoginActivity extends BaseActivity {

    private static final String TAG = "LoginActivity";
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.et_password)
    EditText etPassword;
    /**
     * Created afresh on each login attempt; both callbacks dismiss it, and because it cannot be
     * cancelled the screen stays covered until one of them runs.
     */
    ProgressDialog dialog;
    @Bind(R.id.bt_login)
    AppCompatButton btLogin;
    @Bind(R.id.tvForgotPassword)
    TextView tvForgotPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        String stud_ID = HelperMethods.getSharedPrefs(this, "student_id", "");

        // Any non-empty id counts as logged in; on this path setContentView and ButterKnife.bind
        // never run, so the bound fields stay null and nothing below may use them.
        if (!stud_ID.equals("")) {
            Intent dashIntent = new Intent(this, DashBoardActivity.class);
            startActivity(dashIntent);
            finish();
        } else {
            setContentView(R.layout.activity_login);
            // Must follow setContentView, since binding looks the views up in the layout just set,
            // and the listeners below need the bound views.
            ButterKnife.bind(this);
            btLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isValidData()) {
                        callLogin();
                    } else {
                        Toast.makeText(LoginActivity.this, "Username or password is not valid. Please check and try again", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            tvForgotPassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), ForgorPassword.class));
                }
            });
        }

    }

    /**
     * Both fields must hold something besides whitespace: "  " trims to "" and fails, while " a "
     * passes.
     */
    private boolean isValidData() {
        return !etUsername.getText().toString().trim().equals("") && !etPassword.getText().toString().trim().equals("");
    }

    /**
     * The text is read untrimmed, so spaces that passed validation are sent as typed, and they
     * also enter the auth token built from these values.
     */
    private void callLogin() {
        String userName = etUsername.getText().toString();
        String password = etPassword.getText().toString();

        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();
        ReqLoginModel reqLoginModel = new ReqLoginModel(userName, password);
        // enqueue returns at once; the reply arrives later in one of the two callbacks below,
        // which is why the dialog is left showing here.
        HelperMethods.ApisWithConverter().login(reqLoginModel).enqueue(new Callback<ResLoginModel>() {
            @Override
            public void onResponse(Response<ResLoginModel> response) {
                dialog.dismiss();

                if (response.body() != null) {
                    Log.d(TAG, "response.body():" + response.body().getMessage());

                    if (response.body().isSuccess()) {
                        ResLoginModel.Parameters loginModelParameters = response.body().getParameters();
                        // student_id is the key onCreate and the splash screen read to skip login
                        // on the next launch, so it must be written before the dashboard opens.
                        HelperMethods.setSharedPrefs(LoginActivity.this, "student_id", loginModelParameters.getStudentId());
                        HelperMethods.setSharedPrefs(LoginActivity.this, "student_name", loginModelParameters.getFirstName());
                        // When the reply carries no image URL the key is left alone, so any value
                        // stored by an earlier login remains.
                        if (loginModelParameters.getImageUrl() != null) {
                            HelperMethods.setSharedPrefs(LoginActivity.this, "student_IMAGE", loginModelParameters.getImageUrl());
                            HelperMethods.getSharedPrefs(LoginActivity.this, "student_IMAGE", "nooooooo");
                            Log.d("imagggggg", loginModelParameters.getImageUrl());
                            Log.d("boysssPic", HelperMethods.getSharedPrefs(LoginActivity.this, "student_IMAGE", "nooooooo"));

                        }
                        Log.d("ggggggggami", String.valueOf(loginModelParameters.getImageUrl()));
                        HelperMethods.setSharedPrefs(LoginActivity.this, "standard", loginModelParameters.getStandard());
                        HelperMethods.setSharedPrefs(LoginActivity.this, "student_name", loginModelParameters.getFirstName());
                        HelperMethods.setSharedPrefs(LoginActivity.this, "section", loginModelParameters.getSection());
                        HelperMethods.setSharedPrefs(LoginActivity.this, "class_id", loginModelParameters.getClassId());
                        HelperMethods.setSharedPrefs(LoginActivity.this, "login_id", loginModelParameters.getLogin_id());

                        Intent intent = new Intent(LoginActivity.this, DashBoardActivity.class);
                        startActivity(intent);
                        // Finishing removes the login screen, so pressing back on the dashboard
                        // does not return here.
                        finish();

                    } else {
                        Toast.makeText(LoginActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                if (response.errorBody() != null) {
                    Log.d(TAG, "response.errorBody():" + response.errorBody());
                    Toast.makeText(LoginActivity.this, "response.errorBody():" + response.errorBody(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures also close the dialog first, then hand the error to the
                // shared handler with this screen's tag.
                dialog.dismiss();
                t.printStackTrace();
                HelperMethods.onFailureHandler(LoginActivity.this, t, TAG);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
