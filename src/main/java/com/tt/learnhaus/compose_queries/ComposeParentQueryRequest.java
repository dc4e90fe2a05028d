/*
 * Body sent by postQuery. It carries a fixed school id, the student id stored in shared
 * preferences, the chosen allocation, the subject and message, and a token over all of these.
 */
package com.tt.learnhaus.compose_queries;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class ComposeParentQueryRequest {

    String school_id = "2";
    String student_id;
    String allocation_id;
    String subject;
    String message;
    String auth_token;

    public ComposeParentQueryRequest(Context context, String allocation_id, String subject, String message) {

        this.student_id = HelperMethods.getSharedPrefs(context, "student_id", "");
        this.allocation_id = allocation_id;
        this.subject = subject;
        this.message = message;
        // MD5 of a fixed prefix followed by school, allocation, student, subject and message in
        // that order. Changing any of these fields after construction leaves the token out of step
        // with them.
        this.auth_token =
                HelperMethods.md5("AUTH_TOKEN_SALT_PLACEHOLDER" + school_id + allocation_id + student_id + subject + message);
    }
}
