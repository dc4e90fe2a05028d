/*
 * Gson model of the albums-list/get-pictures reply: the pictures of one album, each an image URL.
 */
package com.tt.learnhaus.image_gallery;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PhotosRes {

    /**
     * Boxed, so getSuccess is null when the key is missing, and unboxing it would throw.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    /**
     * Empty, not null, when the reply has no parameters key, because Gson keeps the field
     * initializer of the default constructor.
     */
    @SerializedName("parameters")
    private List<Parameter> parameters = new ArrayList<>();

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public static class Parameter {

        /**
         * Only the URL is kept here; PhotosAdapter loads the picture from it.
         */
        @SerializedName("image_url")
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
