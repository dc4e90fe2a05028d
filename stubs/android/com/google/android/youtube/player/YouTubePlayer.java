/*
 * Stand-in for the YouTube Android Player API's YouTubePlayer (the real one needs the YouTube app): a
 * player that plays the videos it is given, with the provider that initializes it and the listener told
 * the outcome.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Loads the video with this YouTube id and plays it. */
    void loadVideo(String videoId);

    interface Provider {

        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
