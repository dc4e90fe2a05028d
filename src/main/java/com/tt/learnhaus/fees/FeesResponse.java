/*
 * Gson model of the fees-allocation-details reply: the fee items allocated to the class, each with
 * its amount, from and to dates, fine, fee type and split-up.
 */
package com.tt.learnhaus.fees;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FeesResponse {

    /**
     * success is a boxed Boolean: a reply without the key leaves it null, and using getSuccess()
     * directly in a condition then throws NullPointerException on unboxing.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    /**
     * Starts empty, so a reply without "parameters" gives an empty list rather than null.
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

        @SerializedName("amount")
        private double amount;
        /**
         * from_date and to_date stay as the server's date text and are not parsed here.
         */
        @SerializedName("from_date")
        private String from_date;
        @SerializedName("to_date")
        private String to_date;
        /**
         * fine and split_up are kept as plain strings, unlike the typed split-up list of
         * FeesDetailsResponse; any parsing is left to the caller.
         */
        @SerializedName("fine")
        private String fine;
        @SerializedName("fees_type")
        private String feesType;
        @SerializedName("split_up")
        private String splitUp;

        public double getAmount() {
            return amount;
        }

        public String getFrom_date() {
            return from_date;
        }

        public String getTo_date() {
            return to_date;
        }

        public String getFine() {
            return fine;
        }

        public String getFeesType() {
            return feesType;
        }

        public String getSplitUp() {
            return splitUp;
        }
    }
}
