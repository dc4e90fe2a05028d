/*
 * Builds the exam-list request from the stored student id, a fixed school id, and an MD5 token
 * over a salt, the school id and the student id.
 */
package com.tt.learnhaus.exam;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class ExamListRequest {
    String student_id, school_id, auth_token;

    public ExamListRequest(Context c) {
        student_id = HelperMethods.getSharedPrefs(c, "student_id", "");
        school_id = "2";
        auth_token = HelperMethods.md5("YOUR_AUTH_SALT" + school_id + student_id);

    }
}
