/*
 * Gson model of the fees-list/fees-details reply for one term: amount, paid and concession totals,
 * status and due date, plus the split-up of the amount by fee category.
 */
package com.tt.learnhaus.fees;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FeesDetailsResponse {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    /**
     * A single object, not a list as in the other fees replies; it stays null when the key is
     * absent, so check it before reading the totals.
     */
    @SerializedName("parameters")
    private ParametersEntity parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersEntity getParameters() {
        return parameters;
    }

    public static class ParametersEntity {

        /**
         * amount, paidAmount and total_concession_amount are primitive doubles that read 0.0 when
         * missing, so a real zero cannot be told apart from an absent value.
         */
        @SerializedName("amount")
        private double amount;
        @SerializedName("paid_amount")
        private double paidAmount;
        @SerializedName("total_concession_amount")
        private double total_concession_amount;
        /**
         * Only "PAID" is shown in green.
         */
        @SerializedName("status")
        private String status;
        /**
         * The due date is kept as the server's text; nothing here parses it.
         */
        @SerializedName("due_date")
        private String dueDate;
        /**
         * Starts empty, so a reply without "fee_splitups" yields an empty list rather than null.
         */
        @SerializedName("fee_splitups")
        private List<FeeSplitupsEntity> feeSplitups = new ArrayList<>();

        public double getAmount() {
            return amount;
        }

        public double getPaidAmount() {
            return paidAmount;
        }

        public double getTotal_concession_amount() {
            return total_concession_amount;
        }

        public String getStatus() {
            return status;
        }

        public String getDueDate() {
            return dueDate;
        }

        public List<FeeSplitupsEntity> getFeeSplitups() {
            return feeSplitups;
        }

        /**
         * One category line of the split-up; nothing here checks that these amounts add up to
         * ParametersEntity.amount.
         */
        public static class FeeSplitupsEntity {

            @SerializedName("amount")
            private double amount;
            @SerializedName("category_name")
            private String categoryName;

            public double getAmount() {
                return amount;
            }

            public String getCategoryName() {
                return categoryName;
            }
        }
    }
}
