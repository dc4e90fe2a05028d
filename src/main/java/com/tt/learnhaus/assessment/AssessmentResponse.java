/*
 * Holds the parsed body of an assessment reply: a success flag, a message and a Parameters object
 * that carries the assessment name, its rated parameters and its comments. Gson fills the private
 * fields by reflection, and callers read them only through getters because no setters exist. Each
 * field carries @Expose, so a Gson built to honour that annotation still reads it. @SerializedName
 * maps the snake_case JSON keys onto the camelCase fields.
 */
package com.tt.learnhaus.assessment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AssessmentResponse {

    /**
     * Boxed Boolean, so it stays null when the key is absent, and unboxing it in a condition would
     * then throw.
     */
    @Expose
    private Boolean success;
    @Expose
    private String message;
    @Expose
    private Parameters parameters;

    /**
     * 
     * @return
     *     The success
     */
    public Boolean getSuccess() {
        return success;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @return
     *     The parameters
     */
    public Parameters getParameters() {
        return parameters;
    }

    /**
     * One rating record; the rating value and its creation time are both kept as raw strings, with
     * no numeric or date parsing.
     */
    public class Rating {

        @Expose
        @SerializedName("rating_id")
        private String ratingId;
        @Expose
        @SerializedName("rating")
        private String rating;
        @Expose
        @SerializedName("created_at")
        private String createdAt;

        /**
         * 
         * @return
         *     The ratingId
         */
        public String getRatingId() {
            return ratingId;
        }

        /**
         * 
         * @return
         *     The rating
         */
        public String getRating() {
            return rating;
        }

        /**
         * 
         * @return
         *     The createdAt
         */
        public String getCreatedAt() {
            return createdAt;
        }
    }

    /**
     * One assessed parameter paired with its Rating; the "rating" key holds a nested object, not a
     * plain value.
     */
    public class AssessmentParam {

        @Expose
        @SerializedName("parameter_id")
        private Integer parameterId;
        @Expose
        @SerializedName("parameter_name")
        private String parameterName;
        @Expose
        @SerializedName(value = "rating")
        private Rating rating;

        /**
         * 
         * @return
         *     The parameterId
         */
        public Integer getParameterId() {
            return parameterId;
        }


        /**
         * 
         * @return
         *     The parameterName
         */
        public String getParameterName() {
            return parameterName;
        }

        /**
         * 
         * @return
         *     The rating
         */
        public Rating getRating() {
            return rating;
        }


    }

    /**
     * A single comments object per assessment, read from the "assessment_comments" key as one
     * object rather than a list.
     */
    public class AssessmentComments {

        @Expose
        @SerializedName("comment_id")
        private String commentId;
        @Expose
        @SerializedName("comment")
        private String comment;
        @Expose
        @SerializedName("created_at")
        private String createdAt;

        /**
         * 
         * @return
         *     The commentId
         */
        public String getCommentId() {
            return commentId;
        }

        /**
         * 
         * @return
         *     The comment
         */
        public String getComment() {
            return comment;
        }

        /**
         * 
         * @return
         *     The createdAt
         */
        public String getCreatedAt() {
            return createdAt;
        }
    }

    public class Parameters {

        @Expose
        @SerializedName("assessment_name")
        private String assessmentName;
        @Expose
        @SerializedName("assessment_params")
        private List<AssessmentParam> assessmentParams = new ArrayList<AssessmentParam>();
        @Expose
        @SerializedName("assessment_comments")
        private AssessmentComments assessmentComments;



        /**
         * 
         * @return
         *     The assessmentName
         */
        public String getAssessmentName() {
            return assessmentName;
        }

        /**
         * 
         * @return
         *     The assessmentComments
         */
        public AssessmentComments getAssessmentComments() {
            return assessmentComments;
        }

        /**
         * 
         * You can get assessment ratings from here 
         * @return
         *     The assessmentParams
         */
        public List<AssessmentParam> getAssessmentParams() {
            // Returns the stored list itself rather than a copy, so a change a caller makes to it
            // is seen by every other reader of this response.
            return assessmentParams;
        }


    }

}
