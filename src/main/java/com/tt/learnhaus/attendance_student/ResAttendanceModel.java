/*
 * Gson model of the attendance-details reply: the days on which the student was not fully
 * present, each with its yyyy-MM-dd date and the forenoon and afternoon descriptions.
 */
package com.tt.learnhaus.attendance_student;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResAttendanceModel {

    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("parameters")
    private List<Parameter> parameters = new ArrayList<>();

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public static class Parameter {

        @SerializedName("attendence_date")
        private String attendenceDate;
        /**
         * "Absent" or "Leave" colour the day; any other value counts as present.
         */
        @SerializedName("fn_description")
        private String fnDescription;
        @SerializedName("an_description")
        private String anDescription;

        public String getAttendenceDate() {
            return attendenceDate;
        }

        public String getFnDescription() {
            return fnDescription;
        }

        public String getAnDescription() {
            return anDescription;
        }
    }
}
