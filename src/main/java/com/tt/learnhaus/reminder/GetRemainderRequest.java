/*
 * Request body with the stored login id, school id "2", and an md5 token over the prefix, school
 * id and login id.
 */
package com.tt.learnhaus.reminder;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class GetRemainderRequest {
    String login_id;
    String school_id="2";
    String auth_token;



    public GetRemainderRequest(Context context){
        this.login_id = HelperMethods.getSharedPrefs(context,"login_id","");
        auth_token=HelperMethods.md5("<HASH_SALT>"+school_id+login_id);

    }

}
