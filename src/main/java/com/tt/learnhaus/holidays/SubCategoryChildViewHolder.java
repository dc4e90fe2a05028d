/*
 * Holds one holiday row inside an expanded month group and keeps the tvDate and tvReason views,
 * which HolidaysExpAdapter fills with the formatted date and reason.
 */
package com.tt.learnhaus.holidays;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.tt.learnhaus.R;

public class SubCategoryChildViewHolder extends ChildViewHolder {
    public TextView tvDate;
    public TextView tvReason;

    public SubCategoryChildViewHolder(View itemView) {
        super(itemView);
        tvDate = (TextView)itemView.findViewById(R.id.tvDate);
        tvReason = (TextView)itemView.findViewById(R.id.tvReason);
    }
}
