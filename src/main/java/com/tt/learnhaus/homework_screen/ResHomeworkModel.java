/*
 * Gson model of the homework-details reply: a page of homework items, each with subject, HTML
 * description, teacher, homework date and creation time. Items are Serializable for the pager.
 */
package com.tt.learnhaus.homework_screen;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResHomeworkModel {

    /**
     * Primitive, so a reply without the success key reads as false, the same as a failed one.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    /**
     * Stays the initial empty list when the key is absent, so callers can iterate without a null
     * check.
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
     * Every field is a String, so an item serializes whole; adding a field of a non-Serializable
     * type would make writing it throw NotSerializableException.
     */
    public static class Parameter implements Serializable {

        @SerializedName("subject_name")
        private String subjectName;
        @SerializedName("description")
        private String description;
        @SerializedName("hw_given_by")
        private String hwGivenBy;
        /**
         * hwdate and created_at are kept as the reply's text; nothing in this class parses them.
         */
        @SerializedName("hwdate")
        private String hwdate;
        @SerializedName("created_at")
        private String createdAt;

        public String getSubjectName() {
            return subjectName;
        }

        public String getDescription() {
            return description;
        }

        public String getHwGivenBy() {
            return hwGivenBy;
        }

        public String getHwdate() {
            return hwdate;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
