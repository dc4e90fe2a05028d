/*
 * Shows a settings screen where the user turns push notifications on or off and picks English,
 * Tamil or Hindi. onCreate inflates the layout, binds the views, fills the labels from string
 * resources and restores the notification choice from shared preferences before any listener is
 * attached. It then attaches the language listeners and only afterwards checks the stored
 * language, so that check fires a listener. Each language listener calls setLocale and then
 * select, and select uses selectCount to decide whether to restart the dashboard, so the
 * order of steps in onCreate matters.
 */
package com.tt.learnhaus.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.dash_board_screen.DashBoardActivity;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.utils.HelperMethods;

public class SettingsActivity extends BaseActivity {

    /**
     * Counts calls to select(); select restarts the dashboard only when the count is not 1.
     */
    int selectCount = 0;

    @Bind(R.id.tv_schoolname)
    TextView tvSchoolname;
    @Bind(R.id.back_IMG)
    ImageView backIMG;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.yes)
    RadioButton yes;
    @Bind(R.id.no)
    RadioButton no;
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.txt_push_notifi_settings)
    TextView txt_push_notifi_settings;
    @Bind(R.id.txt_enable_notifi)
    TextView txt_enable_notifi;

    @Bind(R.id.english)
    RadioButton english;
    @Bind(R.id.tamil)
    RadioButton tamil;
    @Bind(R.id.hindi)
    RadioButton hindi;


    /**
     * setContentView must run before ButterKnife.bind, because binding looks the views up in the
     * inflated layout; every later line needs the bound fields to be non-null.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvToolbarTitle.setText(getResources().getString(R.string.SETTINGS));
        txt_push_notifi_settings.setText(getResources().getString(R.string.pushnotification_setting));
        txt_enable_notifi.setText(getResources().getString(R.string.enable_notifi));
        yes.setText(getResources().getString(R.string.YES));
        no.setText(getResources().getString(R.string.NO));


        // The checked state is restored before the listener is attached, so restoring writes no
        // preference and shows no toast; with nothing stored, yes defaults to checked.
        yes.setChecked(HelperMethods.getSharedPrefs(SettingsActivity.this, "isNotificationEnabled", true));
        yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Writes on both checking and unchecking, so the key always mirrors the button's
                // current state; only turning it on shows a toast.
                HelperMethods.setSharedPrefs(SettingsActivity.this, "isNotificationEnabled", isChecked);

                if(isChecked) HelperMethods.toastShort(getApplicationContext(), "You have turned-on push notifications");

            }
        });

        // Kept under its own key with default false, so a fresh install starts with yes checked
        // and no unchecked.
        no.setChecked(HelperMethods.getSharedPrefs(SettingsActivity.this, "isNotificationDisabled", false));
        no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                HelperMethods.setSharedPrefs(SettingsActivity.this, "isNotificationDisabled", isChecked);
                if(isChecked) HelperMethods.toastShort(getApplicationContext(), "You have turned-off push notifications");

            }
        });

        tamil.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Unchecking fires this listener too, so the isChecked test keeps the locale from
                // changing when another language takes over.
                if(isChecked) {
                    setLocale("ta");
                    select();

                }


            }
        });

        english.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked) {
                    setLocale("en");
                    select();


                }

            }
        });
        hindi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked) {
                    setLocale("hi");
                    select();

                }


            }
        });



        // The empty default matches no case, so with nothing stored no language button is checked,
        // no listener fires and select is not called here; the default branch counts it instead.
        String lang = HelperMethods.getSharedPrefs(SettingsActivity.this, "language", "");
        // Runs after the listeners are attached, so checking the stored button calls setLocale and
        // select once during onCreate.
        switch (lang){
            case "en":
                english.setChecked(true);
                break;
            case "ta":
                tamil.setChecked(true);
                break;
            case "hi":
                hindi.setChecked(true);
                break;
            default:
                // nothing to restore: counted as the restore, so the user's first pick restarts too
                selectCount++;
                break;

        }



    }


    // The count of 1 comes from restoring the saved language (or from having none); only the user's
    // selections restart the dashboard.
    public void select(){
        selectCount++;
        // Example: with "ta" stored, onCreate checks tamil and select raises selectCount to 1, so nothing
        // restarts; the user's next pick raises it to 2 and restarts the dashboard.
        if(selectCount!=1) {
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing DashBoardActivity
            // in the task, and finish() then closes this screen.
            Intent intent = new Intent(this, DashBoardActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

}
