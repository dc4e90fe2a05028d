/*
 * Gson model of the exam-details reply: the student's exams, each with its id, name, publish date
 * and status text. The id, name and date travel on as String intent extras.
 */
package com.tt.learnhaus.exam;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ExamListResponse {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("parameters")
    private List<ParametersBean> parameters = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        @SerializedName("exam_id")
        private String exam_id;
        @SerializedName("exam_details")
        private String exam_details;
        @SerializedName("publish_date")
        private String publish_date;
        @SerializedName("status")
        private String status;

        public String getExam_id() {
            return exam_id;
        }

        public String getExam_details() {
            return exam_details;
        }

        public String getPublish_date() {
            return publish_date;
        }

        public String getStatus() {
            return status;
        }
    }
}
