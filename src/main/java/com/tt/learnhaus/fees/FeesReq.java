/*
 * Builds a fees request from the stored class id (empty if unset), a fixed school id, and an MD5
 * token over a fixed prefix, the class id and the school id.
 */
package com.tt.learnhaus.fees;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class FeesReq {
    String auth_token;
    String school_id;
    String class_id;

    public FeesReq(Context context) {
        this.class_id = HelperMethods.getSharedPrefs(context,"class_id","");
        this.school_id = "2";
        this.auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + class_id + school_id);

    }
}
