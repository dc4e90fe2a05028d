/*
 * Gson model of the rhymes and videos replies: a page of YouTube videos, each with title, HTML
 * description, creation date, thumbnail URL and YouTube video id.
 */
package com.tt.learnhaus.video_gallery;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson fills each field from the reply key named in its SerializedName annotation, and the getters
 * return those values unchanged.
 */
public class ResVideoGallery {

    /**
     * A boxed Boolean, so it stays null when the reply has no success key.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    /**
     * Gson builds this class through its no-argument constructor, so a reply without a parameters
     * key leaves this as an empty list rather than null.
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

    /**
     * One video entry of the reply.
     */
    public static class Parameter {

        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        /**
         * Kept as the reply's text; nothing here parses it into a date.
         */
        @SerializedName("created_at")
        private String createdAt;
        /**
         * The JSON key is spelled thump_image_url, and the field and getter follow that spelling.
         */
        @SerializedName("thump_image_url")
        private String thumpImageUrl;
        @SerializedName("youtube_video_id")
        private String youtubeVideoId;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getThumpImageUrl() {
            return thumpImageUrl;
        }

        public String getYoutubeVideoId() {
            return youtubeVideoId;
        }
    }
}
