/*
 * Request body of albums-list/get-pictures: the pictures of one album of the school.
 */
package com.tt.learnhaus.image_gallery;

import com.tt.learnhaus.utils.HelperMethods;

public class GalleryReq {

    String school_id = "2";
    String album_id;
    String auth_token;

    public GalleryReq(String album_id) {
        this.album_id = album_id;
        auth_token = HelperMethods.md5("YOUR_AUTH_SALT" + school_id + album_id);
    }
}
