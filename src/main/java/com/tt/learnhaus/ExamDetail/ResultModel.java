/*
 * Holds one subject row's strings (subject, mark, total, grade, result) and a color int, assigned
 * in the constructor and exposed through getters with no setters.
 */
package com.tt.learnhaus.ExamDetail;

public class ResultModel {

    String subject,mark,total,grade,result;
    int color;

    public String getSubject() {
        return subject;
    }

    public String getMark() {
        return mark;
    }

    public String getTotal() {
        return total;
    }

    public String getGrade() {
        return grade;
    }

    public String getResult() {
        return result;
    }

    public int getColor() {
        return color;
    }

    /**
     * Stores each argument as given, with no parsing or null checks, so getMark and getTotal
     * return text exactly as passed.
     */
    public ResultModel(String subject, String mark, String total, String grade, String result,int color) {
        this.subject = subject;
        this.mark = mark;
        this.total = total;
        this.grade = grade;
        this.result = result;
        this.color = color;
    }
}
