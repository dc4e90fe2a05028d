/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerView (the real one needs the YouTube app):
 * a view that, once initialized, holds a player that shows which video it plays ("Playing video <id>")
 * in a TextView, its first child.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView screen;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screen = new TextView(context);
        screen.setGravity(Gravity.CENTER);
        // light text, as on the real player's black
        screen.setTextColor(Color.WHITE);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The stand-in player needs neither the YouTube app nor a check of the developer key, so
     * initializing always succeeds, and nothing is restored.
     */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void loadVideo(String id) {
                screen.setText("Playing video " + id);
            }
        }, false);
    }
}
