/*
 * The dashboard's side drawer: the DrawerLayout drawer_layout of activity_dash_board, whose drawer
 * is the ListView nav_list listing every feature by its localized title. A tap closes the drawer
 * and opens the feature through DashboardOnClick with its English title.
 */
package com.tt.learnhaus.utils;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tt.learnhaus.R;
import com.tt.learnhaus.dash_board_screen.DashboardOnClick;

import java.util.List;

public class NavigationDrawer {

    Activity activity;
    DrawerLayout drawerLayout;
    ListView navList;

    public NavigationDrawer(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must run after setContentView. The DrawerLayout saves and restores its open state itself,
     * so savedInstanceState needs no handling here.
     */
    public void setUpNavigationDrawer(Bundle savedInstanceState) {
        drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        navList = (ListView) activity.findViewById(R.id.nav_list);
        // The list is unfiltered, so row i is entry i of both arrays.
        final List<String> englishTitles = DashboardOnClick.englishTitles(activity);
        navList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                activity.getResources().getStringArray(R.array.dashboard_items)));
        navList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                closeDrawer();
                DashboardOnClick.openActivity(activity, englishTitles.get(position));
            }
        });
    }

    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public boolean isDrawerOpen() {
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }
}
