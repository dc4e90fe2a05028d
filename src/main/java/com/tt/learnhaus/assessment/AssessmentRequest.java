/*
 * Builds the assessment request body, taking student_id from shared preferences and setting
 * auth_token to an MD5 of a fixed prefix, school_id and student_id.
 */
package com.tt.learnhaus.assessment;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class AssessmentRequest {
    String school_id = "2";
    String student_id;
    String auth_token;

    public AssessmentRequest(Context context) {
        this.student_id = HelperMethods.getSharedPrefs(context, "student_id", "");
        this.auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + school_id + student_id);
    }

}
