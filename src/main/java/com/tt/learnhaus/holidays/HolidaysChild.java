/*
 * Child row of the expandable holiday list: one holiday's date and reason under its month's
 * HolidayParent.
 */
package com.tt.learnhaus.holidays;

public class HolidaysChild {
    String date;
    String reason;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
