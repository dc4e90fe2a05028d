/*
 * Gson model of the present-days-of-a-month reply: a list of the yyyy-MM-dd dates on which the
 * student was present for the full day.
 */
package com.tt.learnhaus.attendance_student;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PresentAttendanceRes {

    @SerializedName("success")
    private Boolean success;
    @SerializedName("parameters")
    private List<Parameter> parameters = new ArrayList<>();

    public Boolean getSuccess() {
        return success;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public static class Parameter {

        @SerializedName("attendence_date")
        private String attendenceDate;

        public String getAttendenceDate() {
            return attendenceDate;
        }
    }
}
