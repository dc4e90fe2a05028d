package com.tt.learnhaus.notice_screen;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class NoticeOpenRequest {
    String notice_id;
    String user_login_id;
    String auth_token;

    public NoticeOpenRequest(String notice_id, Context context) {
        this.notice_id = notice_id;
        this.user_login_id = HelperMethods.getSharedPrefs(context, "login_id", "");

        // Request token: md5 of the shared salt, the notice id and the login id
        auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + notice_id + user_login_id);
    }
}
