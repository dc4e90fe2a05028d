package com.tt.learnhaus.attendance_student;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

/**
 * This req model is used for getting the list of present dates in a particular month
 * Take note of "string month"
 * The month, here, has to be given starting from 1 for January till 12 for December
 * */


public class PresentAttendanceReq {

    String student_id,class_id,school_id,month,year,auth_token;

    public PresentAttendanceReq(Context context, String month, String year){
        student_id = HelperMethods.getSharedPrefs(context, "student_id","");
        class_id = HelperMethods.getSharedPrefs(context, "class_id","");
        school_id = "2";
        this.month = month;

        this.year = year;
        auth_token = HelperMethods.md5("YOUR_AUTH_SALT"+student_id+school_id+class_id+month+year);
    }

}
