/*
 * Gson model of the staff allocation reply: a success flag, a message, and one Parameter per staff
 * and subject allocation. Each field is marked @Expose, so it is still read when the parser is set
 * to honour only exposed fields. Each Parameter's toString is the text the compose screen's
 * spinner shows.
 */
package com.tt.learnhaus.compose_queries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffAllocationDetailsResponse {

    @Expose
    private Boolean success;

    @Expose
    private String message;

    /**
     * Left null when the reply has no parameters key.
     */
    @Expose
    private List<Parameter> parameters = null;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    /**
     * Allocation ids read from here are what the compose screen sends when posting a query.
     */
    public class Parameter {

        @SerializedName("allocation_id")
        @Expose
        private String allocationId;

        @SerializedName("staff_id")
        @Expose
        private String staffId;

        @SerializedName("subject_id")
        @Expose
        private String subjectId;

        @SerializedName("subject_name")
        @Expose
        private String subjectName;

        @SerializedName("staff_name")
        @Expose
        private String staffName;

        public String getAllocationId() {
            return allocationId;
        }

        public String getStaffId() {
            return staffId;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        @Override
        public String toString() {
            // With staffName "A" and subjectName "Maths" this gives "A (Maths)"; a missing part
            // prints as "null".
            return staffName + " (" + subjectName + ")";
        }
    }
}
