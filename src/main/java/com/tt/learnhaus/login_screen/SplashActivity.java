/*
 * Shows a splash layout for two seconds before the login screen, unless a student id is already
 * stored, in which case it goes straight to the dashboard. The delay runs on a separate thread so
 * the main thread stays free to draw the layout.
 */
package com.tt.learnhaus.login_screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.tt.learnhaus.R;
import com.tt.learnhaus.dash_board_screen.DashBoardActivity;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.utils.HelperMethods;

public class SplashActivity extends BaseActivity {
    @Override
    protected void onPause() {
        super.onPause();
        this.finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        String stud_ID = HelperMethods.getSharedPrefs(this, "student_id", "");

        if (!stud_ID.equals("")) {
            Intent dashIntent = new Intent(this, DashBoardActivity.class);
            startActivity(dashIntent);
            finish();
        } else {
            try {
                setContentView(R.layout.activity_splash);
                Thread timer = new Thread() {
                    public void run() {
                        try {
                            // 2000 ms; an interrupt cuts the wait short and still falls through to
                            // the finally block.
                            sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } finally {
                            // onPause finishes the splash, so a user who left during the delay is not
                            // taken to the login
                            if (!isFinishing()) {
                                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }

                        }

                    }
                };
                timer.start();

            } catch (OutOfMemoryError errr) {
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        }
        // Runs on both paths, even after finish(), passing the stored language or "" when none is
        // stored.
        setLocale(HelperMethods.getSharedPrefs(this, "language", ""));
    }
}
