/*
 * Gathers the fields of a homework query: the class id from shared preferences, a fixed school id,
 * the caller's date, subject and start count, and a hash token built over some of these.
 */
package com.tt.learnhaus.homework_screen;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class ReqHomeworkModel {
    String class_id;
    String school_id;
    String homework_date;
    String subject_id;
    String start_count;
    String auth_token;

    public ReqHomeworkModel(Context context, String homeworkDate, String subjectId, String startCount) {
        // This is empty when the preference is unset, and the token is then hashed without a class
        // id.
        class_id = HelperMethods.getSharedPrefs(context, "class_id", "");
        school_id = "2";
        this.homework_date = homeworkDate;
        this.subject_id = subjectId;
        this.start_count = startCount;
        // Request signature: MD5 of the shared salt followed by class, school and start count
        this.auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + class_id + school_id + startCount);
    }
}
