/*
 * Holds an exam's name, date, status text and colour int, all set in the constructor and read
 * through getters.
 */
package com.tt.learnhaus.exam;

public class ExamModel {
    String name, date, status;
    int color;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public int getColor() {
        return color;
    }

    public ExamModel(String name, String date, String status, int color) {
        this.name = name;
        this.date = date;
        this.status = status;
        this.color = color;

    }

}
