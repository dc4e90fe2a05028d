/*
 * Gson model of the safe-zone-tagging-details reply: a page of the student's school check-in and
 * check-out taggings, each with its is_checked_in "1"/"0" flag and tagging time.
 */
package com.tt.learnhaus.safe_zone_tagging;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SafeZoneTaggingResponse {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    /**
     * Unlike the list models, parameters is an object wrapping the list under data, and it has no
     * initializer, so it is null when the key is absent; read the rows as
     * getParameters().getData() after a null check.
     */
    @SerializedName("parameters")
    private ParametersEntity parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersEntity getParameters() {
        return parameters;
    }

    public static class ParametersEntity {

        /**
         * Empty, not null, when parameters comes without a data key.
         */
        @SerializedName("data")
        private List<DataEntity> data = new ArrayList<>();

        public List<DataEntity> getData() {
            return data;
        }

        public static class DataEntity {

            /**
             * A String, so test it with "1".equals(...) rather than as a boolean.
             */
            @SerializedName("is_checked_in")
            private String isCheckedIn;
            /**
             * Kept as the reply's text.
             */
            @SerializedName("tagged_at")
            private String taggedAt;

            public String getIsCheckedIn() {
                return isCheckedIn;
            }

            public String getTaggedAt() {
                return taggedAt;
            }
        }
    }
}
