/*
 * Gson model of the get-all-news reply: news items, each with title, HTML description, image URL,
 * category, from date and author. Items are Serializable for the pager.
 */
package com.tt.learnhaus.news_screen;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResNewsModel {

    /**
     * Primitive, and read through getSuccess rather than isSuccess; false when the key is missing.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    /**
     * Kept as an empty list when the reply omits parameters, because Gson fills the object made by
     * the default constructor.
     */
    @SerializedName("parameters")
    private List<Parameter> parameters = new ArrayList<>();

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    /**
     * All six fields are Strings, so an item serializes whole; adding a non-Serializable field
     * would make writing it throw.
     */
    public static class Parameter implements Serializable {

        /**
         * Each SerializedName key binds to the JSON as written, so the Java names may change, but
         * the key strings, catergory_name among them, must match the reply.
         */
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("image_url")
        private String imageUrl;
        /**
         * "Education", "Sports" or "Cultural" show their badge.
         */
        @SerializedName("catergory_name")
        private String catergoryName;
        /**
         * from_date is kept as the reply's text; turning it into a shown date happens outside this
         * class.
         */
        @SerializedName("from_date")
        private String fromDate;
        @SerializedName("created_by")
        private String createdBy;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCatergoryName() {
            return catergoryName;
        }

        public String getFromDate() {
            return fromDate;
        }

        public String getCreatedBy() {
            return createdBy;
        }
    }
}
