/*
 * Lets a user request a password reset by email. onCreate binds the views and titles the screen.
 * It wires the send button to a non-empty check that calls requestForgot, and the back image to
 * the superclass back behaviour. requestForgot posts the trimmed email with a device-bound token
 * and reports back only through toasts. It shows the server message when one is present and passes
 * failures to a shared handler.
 */
package com.tt.learnhaus.forgot_password;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.gcm.GenericResponse;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.utils.HelperMethods;

import retrofit2.Response;

public class ForgorPassword extends BaseActivity {

  @Bind(R.id.toolbar) Toolbar toolbar;
  @Bind(R.id.et_email) EditText etEmail;
  @Bind(R.id.btnSend) Button btnSend;
  @Bind(R.id.back_IMG) ImageView backIMG;
  @Bind(R.id.toolbarName_TV) TextView toolbarNameTV;
  @Bind(R.id.tvMessage) TextView tvMessage;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forgot);
    ButterKnife.bind(this);

    toolbarNameTV.setText(R.string.forgot_password);

    btnSend.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (etEmail.getText().toString().equals("")) {
          etEmail.setError("Email Id can't be empty");
        } else {
          requestForgot();
        }
      }
    });
    backIMG.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Calling the superclass onBackPressed directly runs BaseActivity's version and skips any
        // override declared in this class.
        ForgorPassword.super.onBackPressed();
      }
    });
  }

  private void requestForgot() {
    HelperMethods.ApisWithConverter().requestForgot(
        new ForgotPasswordRequest(getApplicationContext(), etEmail.getText().toString().trim()))
        .enqueue(new retrofit2.Callback<GenericResponse>() {
          @Override public void onResponse(Response<GenericResponse> response) {
            // body is null for error responses
            String message = response.body() != null ? response.body().getMessage() : null;
            // A missing or empty message gives no feedback at all, so such a reply is silent.
            if (message != null && !message.equals("")) {
              HelperMethods.toastShort(getApplicationContext(), message);
            }
          }

          @Override public void onFailure(Throwable t) {
            HelperMethods.onFailureHandler(ForgorPassword.this, t, "ForgorPassword");
          }
        });
  }
}
