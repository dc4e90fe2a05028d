/*
 * Request body of knowledge-bank-details/dashboard-details: the student's dashboard for the given
 * date.
 */
package com.tt.learnhaus.dash_board_screen;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class ReqDashboard {

    String student_id, school_id, current_date, auth_token;

    public ReqDashboard(Context context, String current_date) {
        // When no student_id is stored, the empty default is sent and is also used in the token.
        student_id = HelperMethods.getSharedPrefs(context, "student_id", "");
        school_id = "2";
        this.current_date = current_date;
        // The hash input is the prefix, student_id, school_id and date joined with no separators;
        // assigning any of these fields after construction leaves auth_token stale.
        auth_token = HelperMethods.md5("YOUR_AUTH_SALT" + student_id + school_id + current_date);
    }
}
