/*
 * Gson model of the inbox-details reply: a page of inbox messages, each with id, category, subject,
 * HTML message, send time and image URL. Items are Serializable for the pager.
 */
package com.tt.learnhaus.inbox_screen;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResInboxModel {

    /**
     * Primitive, so it reads false when the key is missing.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * The reply-level status text; the item's own message key further down binds to a different
     * field in Parameter, so the two never clash.
     */
    @SerializedName("message")
    private String message;
    /**
     * Empty list, not null, when the key is absent.
     */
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

    /**
     * String fields only, so each item serializes whole and can be passed on as it is.
     */
    public static class Parameter implements Serializable {

        @SerializedName("inbox_id")
        private String inboxId;
        @SerializedName("inbox_category_name")
        private String inboxCategoryName;
        @SerializedName("subject")
        private String subject;
        @SerializedName("message")
        private String message;
        @SerializedName("sent_at")
        private String sentAt;
        /**
         * Bound to the image key, not image_url as in the other models here; renaming the Java
         * field leaves parsing unchanged, but this key string must match the reply.
         */
        @SerializedName("image")
        private String image;

        public String getInboxId() {
            return inboxId;
        }

        public String getInboxCategoryName() {
            return inboxCategoryName;
        }

        public String getSubject() {
            return subject;
        }

        public String getMessage() {
            return message;
        }

        public String getSentAt() {
            return sentAt;
        }

        public String getImage() {
            return image;
        }
    }
}
