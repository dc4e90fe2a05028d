/*
 * Stand-in for the YouTube Android Player API's YouTubeBaseActivity (the real one needs the YouTube
 * app): the plain Activity that hosts YouTubePlayerViews. The stand-in player keeps no state across
 * the activity's life, so there is nothing for it to pass on.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
