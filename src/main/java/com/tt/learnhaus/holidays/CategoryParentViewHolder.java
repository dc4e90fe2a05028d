/*
 * Holds a month header row of the holiday list and keeps its tvMonthName view, which
 * HolidaysExpAdapter fills with the month and count.
 */
package com.tt.learnhaus.holidays;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.tt.learnhaus.R;

public class CategoryParentViewHolder extends ParentViewHolder{
    public TextView tvMonthName;

    public CategoryParentViewHolder(View itemView) {
        super(itemView);
        tvMonthName = (TextView)itemView.findViewById(R.id.tvMonthName);
    }
}
