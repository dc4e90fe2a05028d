/*
 * Builds a request for one term's fee details: the stored student id, a fixed school id, the term
 * id, and an MD5 token over a fixed prefix plus those three in order.
 */
package com.tt.learnhaus.fees;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class FeesDetailsRequest {

    String student_id;
    String school_id;
    String auth_token;
    String term_id;

    public FeesDetailsRequest(Context context, String term_id) {
        this.student_id = HelperMethods.getSharedPrefs(context,"student_id","");
        this.school_id = "2";
        this.term_id = term_id;
        this.auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + student_id + school_id + term_id);
    }
}
