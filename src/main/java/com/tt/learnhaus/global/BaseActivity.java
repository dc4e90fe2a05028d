/*
 * Base of every screen: sets a screen's own Toolbar as the action bar, gives it a back arrow, shows
 * toasts, checks the network and applies the chosen language, which it stores under "language".
 */
package com.tt.learnhaus.global;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.tt.learnhaus.R;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {

    private Toolbar toolbar;

    /**
     * Some screens pass a toolbar that is not in their layout, so null is accepted.
     */
    public void initToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        if (toolbar != null) {
            // the screens show their own title views; an empty title keeps the app name off the bar
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
        }
    }

    public void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public void setToolbarNavigationIcon(int type) {
        if (toolbar != null && type == Constants.BACK) {
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    public void toastShort(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toastLong(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void sop(String msg) {
        Log.d(getClass().getSimpleName(), String.valueOf(msg));
    }

    public boolean isNetworkAvailable() {
        return HelperMethods.isNetworkAvailable(this);
    }

    /**
     * Applies the language code ("en", "ta", "hi") to this screen's resources and stores it under
     * "language". An empty code means none was chosen: the default resources stay.
     */
    public void setLocale(String lang) {
        HelperMethods.setSharedPrefs(this, Constants.LANGUAGE, lang);
        if (lang == null || lang.equals("")) {
            return;
        }
        Resources resources = getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.locale = new Locale(lang);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
