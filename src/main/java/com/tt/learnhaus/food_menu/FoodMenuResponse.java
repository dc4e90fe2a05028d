/*
 * Gson model of the food-menu reply: the class's menu entries, each with its menu text and date.
 */
package com.tt.learnhaus.food_menu;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FoodMenuResponse {

    /**
     * success is a boxed Boolean, null when the key is missing, so getSuccess() used directly in a
     * condition would throw NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    /**
     * Starts empty, so a reply without "parameters" gives an empty menu list rather than null.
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

        @SerializedName("food_menu")
        private String foodMenu;
        /**
         * foodDate stays as the server's text; sorting or grouping by date needs it parsed first.
         */
        @SerializedName("food_date")
        private String foodDate;

        public String getFoodMenu() {
            return foodMenu;
        }

        public String getFoodDate() {
            return foodDate;
        }
    }
}
