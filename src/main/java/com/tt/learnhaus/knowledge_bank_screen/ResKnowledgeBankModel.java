/*
 * Gson model of the knowledge-bank-details reply: a page of articles, each with title, HTML
 * description, image and document URLs and the time added. Items are Serializable for the pager.
 */
package com.tt.learnhaus.knowledge_bank_screen;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResKnowledgeBankModel {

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

        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("image_url")
        private String imageUrl;
        /**
         * "" when the article has no attachment.
         */
        @SerializedName("document_url")
        private String documentUrl;
        @SerializedName("added_at")
        private String addedAt;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getDocumentUrl() {
            return documentUrl;
        }

        public String getAddedAt() {
            return addedAt;
        }
    }
}
