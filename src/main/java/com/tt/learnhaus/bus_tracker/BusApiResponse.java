/*
 * Gson model of the latest-bus-location reply: one entry per bus of the user, with its position,
 * route, next stop, time and distance to that stop, and the driver's name and phone.
 */
package com.tt.learnhaus.bus_tracker;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BusApiResponse {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("parameters")
    private List<ParametersEntity> parameters = new ArrayList<>();

    /**
     * success is a primitive, so a reply without the key reads as false.
     */
    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersEntity> getParameters() {
        return parameters;
    }

    public static class ParametersEntity {

        @SerializedName("bus_id")
        private String busId;
        @SerializedName("bus_name")
        private String busName;
        @SerializedName("route_name")
        private String routeName;
        /**
         * The coordinates are primitive doubles: a missing latitude or longitude stays 0.0 instead
         * of showing that no position came.
         */
        @SerializedName("bus_latitude")
        private double busLatitude;
        @SerializedName("bus_longitude")
        private double busLongitude;
        /**
         * UTC time of the position fix.
         */
        @SerializedName("added_at")
        private String addedAt;
        /**
         * time and distance are kept as the server's text; nothing here parses them into numbers.
         */
        @SerializedName("time")
        private String time;
        @SerializedName("distance")
        private String distance;
        @SerializedName("bus_stop_name")
        private String busStopName;
        /**
         * The underscored field names carry through to getDriver_name and getDriver_phone.
         */
        @SerializedName("driver_name")
        private String driver_name;
        @SerializedName("driver_phone")
        private String driver_phone;

        public String getBusId() {
            return busId;
        }

        public String getBusName() {
            return busName;
        }

        public String getRouteName() {
            return routeName;
        }

        public double getBusLatitude() {
            return busLatitude;
        }

        public double getBusLongitude() {
            return busLongitude;
        }

        public String getAddedAt() {
            return addedAt;
        }

        public String getTime() {
            return time;
        }

        public String getDistance() {
            return distance;
        }

        public String getBusStopName() {
            return busStopName;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public String getDriver_phone() {
            return driver_phone;
        }
    }
}
