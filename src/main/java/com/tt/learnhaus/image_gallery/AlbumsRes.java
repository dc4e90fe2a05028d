/*
 * Gson model of the albums-list reply: a page of photo albums, each with its id, title and cover
 * image URL. A tapped album is handed to PhotosList as a sticky event.
 */
package com.tt.learnhaus.image_gallery;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AlbumsRes {

    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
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

        @SerializedName("album_id")
        private String albumId;
        @SerializedName("title")
        private String title;
        @SerializedName("image_url")
        private String imageUrl;

        public String getAlbumId() {
            return albumId;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
