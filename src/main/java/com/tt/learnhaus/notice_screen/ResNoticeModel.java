/*
 * Gson model of the notice-board-details reply: a page of notices, each with id, title, HTML
 * description, image URL, time added and an is_opened "0"/"1" flag. Items are Serializable.
 */
package com.tt.learnhaus.notice_screen;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResNoticeModel {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("parameters")
    private List<Parameter> parameters = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public static class Parameter implements Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("added_at")
        private String addedAt;
        /**
         * "0" until the parent has opened the notice, then "1".
         */
        @SerializedName("is_opened")
        private String isOpened;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getAddedAt() {
            return addedAt;
        }

        public String getIsOpened() {
            return isOpened;
        }
    }
}
