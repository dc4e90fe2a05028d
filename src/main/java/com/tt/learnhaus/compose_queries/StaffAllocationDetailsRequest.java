/*
 * Body for the staff allocation lookup: fixed school id, stored login id (empty if unset), and an
 * MD5 token over the prefix, school and login.
 */
package com.tt.learnhaus.compose_queries;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class StaffAllocationDetailsRequest {

    String school_id = "2";
    String login_id;
    String auth_token;

    public StaffAllocationDetailsRequest(Context context) {
        this.login_id = HelperMethods.getSharedPrefs(context, "login_id", "");
        this.auth_token = HelperMethods.md5("AUTH_TOKEN_SALT_PLACEHOLDER" + school_id + login_id);
    }
}
