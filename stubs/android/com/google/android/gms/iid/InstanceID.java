/*
 * Stand-in for Google Play services' InstanceID (the real one needs the Play services app): the token
 * of this install of the app for a sender and scope is a random UUID, made the first time it is asked
 * for and kept in the app's SharedPreferences, so the same token comes back every time after.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {

    private static final String PREFS = "com.google.android.gms.iid";

    private final Context context;

    private InstanceID(Context context) {
        this.context = context;
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context.getApplicationContext());
    }

    /**
     * @param authorizedEntity the sender id the token lets send to this install.
     * @param scope            what the token allows, e.g. "GCM".
     * @param options          extra options for the token server; there is none here.
     * @throws IOException from the token server in the real library; none is reached here.
     */
    public String getToken(String authorizedEntity, String scope, Bundle options) throws IOException {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = authorizedEntity + "|" + scope;
        String token = prefs.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(key, token).commit();
        }
        return token;
    }
}
