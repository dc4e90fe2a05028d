/*
 * The dashboard grid for dashboard_type 2 (play school), 3 (small school) and 4 (futuristic): the
 * same banner header and tiles as DashBoardGridAdapter, drawn as larger, rounder tiles. It is given
 * no English list, so it passes null and DashBoardGridAdapter reads the English titles itself. The
 * column count (2 for type 4, else 3) is set by DashBoardActivity's grid, so the tiles need no more
 * of the type.
 */
package com.tt.learnhaus.dash_board_screen;

import android.app.Activity;

import com.tt.learnhaus.R;

import java.util.List;

public class NurseryDashBoardGridAdapter extends DashBoardGridAdapter {

    public NurseryDashBoardGridAdapter(Activity activity, List<String> features, ResDashboard.Parameters parameters, int dashboardType) {
        super(activity, features, parameters, null);
    }

    @Override
    protected int getTileLayout() {
        return R.layout.item_nursery_tile;
    }
}
