/*
 * Builds the fee-list request: the stored student id (empty if unset), a fixed school id, and an
 * MD5 token over a fixed prefix, the student id and the school id.
 */
package com.tt.learnhaus.fees;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class FeesListRequest {

    String auth_token;
    String student_id;
    String school_id;

    public FeesListRequest(Context context) {
        this.student_id = HelperMethods.getSharedPrefs(context, "student_id", "");
        this.school_id = "2";
        this.auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + student_id + school_id);
    }
}
