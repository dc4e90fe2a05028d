/*
 * Gson model of the plain reply shared by register-unregister, remove-push-notification,
 * forgot-password, notice open and query send: only a success flag and a message.
 */
package com.tt.learnhaus.gcm;

import com.google.gson.annotations.SerializedName;

public class GenericResponse {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
