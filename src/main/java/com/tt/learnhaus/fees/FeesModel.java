/*
 * Holds one fee term's name, amount, status, due date and a colour int, set by the constructor and
 * read through getters.
 */
package com.tt.learnhaus.fees;

public class FeesModel {

    String term;
    String amount;
    String status;
    String due_date;

    public String getTerm() {
        return term;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getDue_date() {
        return due_date;
    }



    public FeesModel(String term, String amount, String status, String due_date, int color) {
        this.term=term;
        this.amount=amount;
        this.status=status;
        this.due_date=due_date;
        this.color=color;
    }

    int color;

    public int getColor() {
        return color;
    }
}
