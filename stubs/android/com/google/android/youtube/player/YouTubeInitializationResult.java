/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult (the real one needs the
 * YouTube app): why a player could not be initialized. The stand-in player always initializes, so
 * there is no such reason and no value of this type is ever made.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    ;

    /** The real failures the user can mend are a missing or old YouTube app; the stand-in needs none. */
    public boolean isUserRecoverableError() {
        return false;
    }

    /** A dialog naming the failure; as no failure can be mended, there is no activity to start for a result. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(toString()).create();
    }
}
