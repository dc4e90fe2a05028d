/*
 * Maps the JSON reply of a parent-queries request with Gson: a success flag, a message and a list
 * of queries, with each query read into the inner Parameter class. The getters only expose the
 * parsed values, and nothing sets them after parsing.
 */
package com.tt.learnhaus.parent_queries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetParentQueriesResponse implements Serializable {

    /**
     * This is a boxed Boolean, so a reply without a success key leaves it null rather than false.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as an empty list, so a reply that omits the parameters key still yields a non-null
     * list.
     */
    @SerializedName("parameters")
    @Expose
    private List<Parameter> parameters = new ArrayList<Parameter>();

    /**
     * @return The success
     */
    public Boolean getSuccess() {
        return success;
    }


    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @return The parameters
     */
    public List<Parameter> getParameters() {
        return parameters;
    }

/**
 * Parameter is a non-static inner class, so each instance keeps a reference to its enclosing
 * response, and serializing a Parameter also writes that response.
 */
public class Parameter implements Serializable {

    @SerializedName("query_id")
    @Expose
    private String queryId;
    @SerializedName("sent_to")
    @Expose
    private String sentTo;
    @SerializedName("staff_id")
    @Expose
    private String staffId;
    @SerializedName("staff_name")
    @Expose
    private String staffName;
    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The timestamp stays the raw string from the JSON; no date parsing is done here.
     */
    @SerializedName("added_at")
    @Expose
    private String addedAt;


    /**
     * @return The queryId
     */
    public String getQueryId() {
        return queryId;
    }

    /**
     * @return The sentTo
     */
    public String getSentTo() {
        return sentTo;
    }


    /**
     * @return The staffId
     */
    public String getStaffId() {
        return staffId;
    }

    /**
     * @return The staffName
     */
    public String getStaffName() {
        return staffName;
    }

    /**
     * @return The subjectId
     */
    public String getSubjectId() {
        return subjectId;
    }

    /**
     * @return The subjectName
     */
    public String getSubjectName() {
        return subjectName;
    }


    /**
     * @return The subject
     */
    public String getSubject() {
        return subject;
    }


    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @return The addedAt
     */
    public String getAddedAt() {
        return addedAt;
    }

}




}
