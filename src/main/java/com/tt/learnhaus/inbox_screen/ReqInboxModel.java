/*
 * Request parameters for loading the inbox. The constructor fills in the login id from shared
 * preferences, a fixed school id and the start count, then signs them.
 */
package com.tt.learnhaus.inbox_screen;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class ReqInboxModel {

    String auth_token;
    String login_id;
    String school_id;
    String start_count;

    public ReqInboxModel(Context mContext, String start_counts) {

        this.login_id = HelperMethods.getSharedPrefs(mContext, "login_id","");
        this.school_id = "2";
        // Must be set before the token line below, which concatenates school_id, login_id and
        // start_count.
        this.start_count=start_counts;
        // Request signature: md5 over the salt, school, login and start count
        this.auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + school_id + login_id+start_count);
    }
}
