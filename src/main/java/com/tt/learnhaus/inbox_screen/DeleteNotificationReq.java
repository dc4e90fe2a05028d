/*
 * Request body for deleting an inbox entry. The constructor reads the stored login id and builds
 * an md5 token over the inbox id and login id. Because c is transient, serializers that honour
 * transient leave the Context out.
 */
package com.tt.learnhaus.inbox_screen;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class DeleteNotificationReq {

    transient Context c;

    String login_id, auth_token;
    String inbox_id;

    public DeleteNotificationReq(Context c, String inbox_id) {
        this.c = c;

        this.inbox_id = inbox_id;

        login_id = HelperMethods.getSharedPrefs(c, "login_id", "");

        // Request signature: md5 of the shared salt, inbox id and login id
        auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + inbox_id + login_id);

        HelperMethods.sop("Login id: " + login_id + "\n Inbox id: " + inbox_id);

    }
}
