/*
 * Holds the forgot-password request fields: a fixed school id, the email, this device's unique id,
 * and an MD5 token over a fixed prefix joined with those three values in that order.
 */
package com.tt.learnhaus.forgot_password;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class ForgotPasswordRequest {

  String school_id = "2";
  String email;
  String device_id;
  String auth_token;

  public ForgotPasswordRequest(Context context, String email) {
    this.email = email;
    device_id = HelperMethods.getUniqueId(context);
    auth_token = HelperMethods.md5(
        "YOUR_AUTH_SALT" + school_id + email + device_id);
  }
}
