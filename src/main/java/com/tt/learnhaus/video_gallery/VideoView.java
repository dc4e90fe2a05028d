/*
 * Plays one YouTube video full screen, given its id in the video_id extra. onCreate removes the
 * title bar and status bar, then initializes the player view with the API key from resources. The
 * library then calls onInitializationSuccess, which loads the video, or onInitializationFailure,
 * which shows a recovery dialog or a toast. When the recovery dialog returns, onActivityResult
 * initializes the player again.
 */
package com.tt.learnhaus.video_gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.tt.learnhaus.R;

public class VideoView extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private YouTubePlayerView youTubeView;
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    String dev_key;
    String video_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_view);


        if (getIntent().hasExtra("video_id")) {
            video_id = getIntent().getStringExtra("video_id");
            youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
            dev_key=getString(R.string.google_api_key);
            youTubeView.initialize(dev_key, this);

        } else {
            // Without the extra the player is never initialized, and only this toast is shown.
            Toast.makeText(this, "No video id supplied", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        // For errors the user can fix, the library provides a dialog, and its result comes back to
        // onActivityResult under RECOVERY_DIALOG_REQUEST.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            String errorMessage = String.format(
                    getString(R.string.error_player), errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        final YouTubePlayer player, boolean wasRestored) {
        // When the player restores its own state, the video is not loaded again, so playback keeps
        // its restored state.
        if (!wasRestored) {
            player.loadVideo(video_id);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization once the recovery dialog returns
            getYouTubePlayerProvider().initialize(dev_key, this);
        }
    }

    private YouTubePlayer.Provider getYouTubePlayerProvider() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }
}
