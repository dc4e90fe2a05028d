/*
 * Request for one exam's marks: the stored student id, a fixed school id, the exam id, and an MD5
 * token over a salt, the school id, the student id and the exam id.
 */
package com.tt.learnhaus.exam;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class MarkRequest {
    String student_id;
    String school_id;
    String exam_id;
    String auth_token;

    public MarkRequest(Context c, String exam_id) {
        this.student_id = HelperMethods.getSharedPrefs(c, "student_id", "");
        this.school_id = "2";
        this.exam_id = exam_id;
        auth_token = HelperMethods.md5("YOUR_AUTH_SALT" + school_id + student_id + exam_id);
    }
}
