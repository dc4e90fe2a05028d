/*
 * Gson model of the student-profile reply: the student's personal details and the school's
 * contact details. The parameters also travel to SchoolDetailActivity as a sticky event.
 */
package com.tt.learnhaus.profile_screen;

import com.google.gson.annotations.SerializedName;

public class ResProfileModel {

    /**
     * Primitive, so a reply without the success key reads as false.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    /**
     * A single object, not a list, and with no initializer: it is null when the reply has no
     * parameters key, so getParameters needs a null check before any getter.
     */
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

    /**
     * All 17 fields are Strings taken as the reply gives them; none is parsed or checked here, so
     * an empty or missing value comes back from its getter as "" or null.
     */
    public static class Parameters {

        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;
        /**
         * Null when the reply has no image_url key; no default picture is put in here.
         */
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("class_name")
        private String className;
        @SerializedName("admission_number")
        private String admissionNumber;
        /**
         * Roll and admission numbers stay Strings, so leading zeros and any letters in them are
         * kept as sent.
         */
        @SerializedName("roll_number")
        private String rollNumber;
        /**
         * "1002" is female, "1003" other, anything else male.
         */
        @SerializedName("gender_id")
        private String genderId;
        /**
         * The date of birth is the reply's text; no date parsing happens in this class.
         */
        @SerializedName("dob")
        private String dob;
        @SerializedName("blood_group")
        private String bloodGroup;
        @SerializedName("father_name")
        private String fatherName;
        /**
         * The key is mother_tounge as written; the Java name can change, but the key string must
         * match the reply.
         */
        @SerializedName("mother_tounge")
        private String motherTounge;
        @SerializedName("father_mobile_number")
        private String fatherMobileNumber;
        @SerializedName("address")
        private String address;
        /**
         * The school_ fields keep snake-case Java names, so their getters are getSchool_phone and
         * the like.
         */
        @SerializedName("school_phone")
        private String school_phone;
        @SerializedName("school_email")
        private String school_email;
        @SerializedName("school_website")
        private String school_website;
        @SerializedName("school_photo")
        private String school_photo;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getClassName() {
            return className;
        }

        public String getAdmissionNumber() {
            return admissionNumber;
        }

        public String getRollNumber() {
            return rollNumber;
        }

        public String getGenderId() {
            return genderId;
        }

        public String getBloodGroup() {
            return bloodGroup;
        }

        public String getDob() {
            return dob;
        }

        public String getFatherName() {
            return fatherName;
        }

        public String getMotherTounge() {
            return motherTounge;
        }

        public String getFatherMobileNumber() {
            return fatherMobileNumber;
        }

        public String getAddress() {
            return address;
        }

        public String getSchool_phone() {
            return school_phone;
        }

        public String getSchool_email() {
            return school_email;
        }

        public String getSchool_website() {
            return school_website;
        }

        public String getSchool_photo() {
            return school_photo;
        }
    }
}
