/*
 * Gson model of the fees-list/fees-lists reply: one entry per term with its amount, paid amount,
 * status and due date. The term id and name travel on as String intent extras.
 */
package com.tt.learnhaus.fees;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FeesListResponse {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    /**
     * Starts empty, so a reply without "parameters" gives an empty term list rather than null.
     */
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

        /**
         * term_id and term_name stay strings so they can go into an intent as String extras
         * without conversion.
         */
        @SerializedName("term_id")
        private String term_id;
        @SerializedName("term_name")
        private String term_name;
        /**
         * amount and paid_amount are doubles, so fractional values such as 2500.5 are kept, and
         * each reads 0.0 when its key is missing.
         */
        @SerializedName("amount")
        private double amount;
        @SerializedName("paid_amount")
        private double paid_amount;
        /**
         * status and due_date are the server's text as sent; neither is parsed here.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("due_date")
        private String due_date;

        public String getTerm_id() {
            return term_id;
        }

        public String getTerm_name() {
            return term_name;
        }

        public double getAmount() {
            return amount;
        }

        public double getPaid_amount() {
            return paid_amount;
        }

        public String getStatus() {
            return status;
        }

        public String getDue_date() {
            return due_date;
        }
    }
}
