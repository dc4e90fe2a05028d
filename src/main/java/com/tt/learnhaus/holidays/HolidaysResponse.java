/*
 * Gson model of the holiday-details reply: the school's holidays grouped by month, each holiday
 * with its yyyy-MM-dd date and title.
 */
package com.tt.learnhaus.holidays;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HolidaysResponse {

    /**
     * Boxed Boolean, so getSuccess returns null when the reply has no success key, and unboxing it
     * straight into an if would then throw a NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    /**
     * Gson builds the object through its default constructor, so an absent parameters key leaves
     * this empty list rather than null; each entry is one month.
     */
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

        @SerializedName("month")
        private String month;
        /**
         * Every month carries its own holidays list, which stays empty by the same rule when that
         * key is missing.
         */
        @SerializedName("holidays")
        private List<Holiday> holidays = new ArrayList<>();

        public String getMonth() {
            return month;
        }

        public List<Holiday> getHolidays() {
            return holidays;
        }
    }

    public static class Holiday {

        @SerializedName("holiday_date")
        private String holidayDate;
        @SerializedName("title")
        private String title;

        public String getHolidayDate() {
            return holidayDate;
        }

        public String getTitle() {
            return title;
        }
    }
}
