/*
 * Request body for the absent-dates call: student_id read from shared preferences ("" when unset),
 * a fixed school_id, and an auth_token produced by the md5 helper from a fixed prefix followed by
 * both ids.
 */
package com.tt.learnhaus.attendance_student;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class ReqAttendanceModel {

    String student_id,school_id,auth_token;

    public ReqAttendanceModel(Context context){
        student_id = HelperMethods.getSharedPrefs(context, "student_id","");
        school_id = "2";
        auth_token = HelperMethods.md5("YOUR_AUTH_SALT"+student_id+school_id);


    }

}
