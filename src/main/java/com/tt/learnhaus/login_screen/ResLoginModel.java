/*
 * Gson model of the login reply. On success its parameters hold the student and login ids that
 * LoginActivity stores in the shared preferences, so every one of them is a String.
 */
package com.tt.learnhaus.login_screen;

import com.google.gson.annotations.SerializedName;

public class ResLoginModel {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("parameters")
    private Parameters parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public static class Parameters {

        @SerializedName("student_id")
        private String studentId;
        @SerializedName("first_name")
        private String firstName;
        /**
         * May be null when the student has no photo.
         */
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("standard")
        private String standard;
        @SerializedName("section")
        private String section;
        @SerializedName("class_id")
        private String classId;
        @SerializedName("login_id")
        private String login_id;

        public String getStudentId() {
            return studentId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getStandard() {
            return standard;
        }

        public String getSection() {
            return section;
        }

        public String getClassId() {
            return classId;
        }

        public String getLogin_id() {
            return login_id;
        }
    }
}
