/*
 * Request body for one page of videos: a fixed school id, the start offset, and an MD5 token
 * derived from both.
 */
package com.tt.learnhaus.video_gallery;

import com.tt.learnhaus.utils.HelperMethods;

public class ReqVideoGallery {

    String school_id = "2", start_count;
    String auth_token;

    public ReqVideoGallery(String start_count) {
        this.start_count = start_count;
        auth_token = HelperMethods.md5("YOUR_AUTH_SALT" + school_id + start_count);
    }
}
