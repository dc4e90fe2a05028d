/*
 * Builds the request body for the bus location call from the saved login id, a fixed school id and
 * an MD5 hash token.
 */
package com.tt.learnhaus.bus_tracker;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class BusApiRequest {
    String user_login_id;
    String auth_token;
    String school_id = "2";

    public BusApiRequest(Context context) {
        this.user_login_id = HelperMethods.getSharedPrefs(context, "login_id", "");
        // school_id already holds "2" here because field initialisers run before the constructor
        // body; the login id falls back to "" when none is saved.
        this.auth_token = HelperMethods.md5("YOUR_AUTH_SALT" + school_id + user_login_id);
    }
}
