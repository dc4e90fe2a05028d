package com.tt.learnhaus.login_screen;

import com.tt.learnhaus.utils.HelperMethods;

public class ReqLoginModel {
    private String user_name;
    private String password;
    private String school_id;
    private String auth_token;

    public ReqLoginModel(String user_name, String password) {
        this.user_name = user_name;
        this.password = password;
        school_id = "2";
        // auth token: md5 of the shared key, the credentials and the school id
        auth_token = HelperMethods.md5("YOUR_SECURITY_KEY" + user_name + password + "2");

    }
}
