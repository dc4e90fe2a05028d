/*
 * Gson model of the dashboard-details reply: today's attendance status of the student and the
 * modules whose tiles the dashboard leaves out.
 */
package com.tt.learnhaus.dash_board_screen;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResDashboard {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("parameters")
    private Parameters parameters;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public static class Parameters {

        @SerializedName("attendance_status")
        private AttendanceStatus attendanceStatus;
        @SerializedName("modules")
        private List<Module> modules = new ArrayList<>();

        public AttendanceStatus getAttendanceStatus() {
            return attendanceStatus;
        }

        public List<Module> getModules() {
            return modules;
        }
    }

    public static class AttendanceStatus {

        /**
         * Null while today's attendance is not marked.
         */
        @SerializedName("attendance_status")
        private String attendanceStatus;

        public String getAttendanceStatus() {
            return attendanceStatus;
        }
    }

    public static class Module {

        @SerializedName("module_name")
        private String moduleName;

        /**
         * The module title, matched against the dashboard tile titles.
         */
        @Override
        public String toString() {
            return moduleName;
        }
    }
}
