package com.tt.learnhaus.safe_zone_tagging;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class TaggingRequest {
    String  auth_token;
    String  student_id;
    String page_number;
    public TaggingRequest(Context context, String pageNo) {
        student_id = HelperMethods.getSharedPrefs(context, "student_id", "");
        page_number = pageNo;
        // Token is the MD5 of the shared salt, student id and page number
        auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + student_id + pageNo);
    }
}
