package com.tt.learnhaus.parent_queries;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class GetParentQueriesRequest {
    String school_id = "2";
    String student_id;
    String auth_token;

    public GetParentQueriesRequest(Context context) {
        this.student_id = HelperMethods.getSharedPrefs(context, "student_id", "");

        // Request token: md5 of the shared salt, the school id and the student id
        this.auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + school_id + student_id);
    }
}
