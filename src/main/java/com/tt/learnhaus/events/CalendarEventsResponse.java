/*
 * Gson model of the events reply. It carries a success flag, a message and a list of events. Each
 * event holds its date string, title, id, type id and type name, all read through getters.
 */
package com.tt.learnhaus.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalendarEventsResponse
{
    /**
     * Boxed, so it is null rather than false when the key is absent from the JSON.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("parameters")
    @Expose
    private List<Parameter> parameters = null;


    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
    public class Parameter {

        @SerializedName("event_date")
        @Expose
        private String eventDate;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("event_id")
        @Expose
        private String eventId;
        @SerializedName("event_type_id")
        @Expose
        private String eventTypeId;
        @SerializedName("event_type_name")
        @Expose
        private String eventTypeName;


        public String getEventId() {
            return eventId;
        }

        public String getEventTypeId() {
            return eventTypeId;
        }

        public String getEventTypeName() {
            return eventTypeName;
        }

        public String getTitle() {
            return title;
        }
        public String getEventDate() {
            return eventDate;
        }

    }

    public List<Parameter> getParameters() {
        return parameters;
    }

}
