/*
 * Holds the reminders response as Gson reads it: a success flag, a message and a list of reminder
 * entries. The outer fields use their own names as JSON keys. Entry fields marked with
 * SerializedName map snake_case keys such as event_date and added_at.
 */
package com.tt.learnhaus.reminder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetRemainderResponse {




    @Expose
    private Boolean success;
    @Expose
    private String message;
    @Expose
    private List<Parameter> parameters = new ArrayList<Parameter>();

    /**
     * 
     * @return
     *     The success
     */
    public Boolean getSuccess() {
        return success;
    }



    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }



    /**
     * 
     * @return
     *     The parameters
     */
    public List<Parameter> getParameters() {
        return parameters;
    }



    /**
     * One reminder entry. Every value, including the dates, stays a raw string, and
     * RemaindersAdapder formats the event date only when it displays it.
     */
    public class Parameter {

        @SerializedName("event_date")
        @Expose
        private String eventDate;
        @Expose
        private String id;
        @SerializedName("remainder_type")
        @Expose
        private String remainderType;
        @Expose
        private String message;

        @SerializedName("added_at")
        @Expose
        private String addedAt;

        /**
         *
         * @return
         *     The id
         */
        public String getId() {
            return id;
        }



        /**
         *
         * @return
         *     The remainder type
         */
        public String getRemainderType() {
            return remainderType;
        }



        /**
         *
         * @return
         *     The message
         */
        public String getMessage() {
            return message;
        }


        /**
         *
         * @return
         *     The event date
         */
        public String getEventDate() {
            return eventDate;
        }


        /**
         *
         * @return
         *     The time the reminder was added
         */
        public String getAddedAt() {
            return addedAt;
        }
    }




}
