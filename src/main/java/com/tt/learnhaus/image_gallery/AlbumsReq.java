/*
 * Request body for one page of albums. It carries a fixed school id, today's date and the start
 * offset, and is signed with an MD5 token built from a salt and those three values.
 */
package com.tt.learnhaus.image_gallery;

import com.tt.learnhaus.utils.HelperMethods;

public class AlbumsReq {

    String school_id = "2";
    String current_date = HelperMethods.getTodaysDate();
    String start_count;
    String auth_token;

    public AlbumsReq(String start_count) {
        this.start_count = start_count;
        auth_token = HelperMethods.md5("YOUR_AUTH_SALT" + school_id + current_date + start_count);
    }
}
