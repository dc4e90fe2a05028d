/*
 * Feeds a RecyclerView with one adap_holidays row per event, filling each row's title, formatted
 * date and type name from a list it does not own.
 */
package com.tt.learnhaus.calendar;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.events.CalendarEventsResponse;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument, which is kept by reference, not copied; it must be
     * non-null because getItemCount calls size on it.
     */
    List<CalendarEventsResponse.Parameter> events = new ArrayList<>();
    Activity activity;

    public CalendarAdapter(Activity activity, List<CalendarEventsResponse.Parameter> events) {
        this.activity = activity;
        this.events = events;
    }

    @Override
    public CalendarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adap_holidays, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CalendarAdapter.ViewHolder holder, int position) {
        // position comes from the RecyclerView and stays below getItemCount, so get never leaves
        // the list; the date text goes through HelperMethods.mynewDateFormatter.
        CalendarEventsResponse.Parameter event = events.get(position);
        holder.holidayNameTV.setText(event.getTitle());
        holder.dateTV.setText(HelperMethods.mynewDateFormatter(event.getEventDate()));
        holder.tvType.setText(event.getEventTypeName());



    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.holidayName_TV)
        TextView holidayNameTV;
        @Bind(R.id.description_TV)
        TextView descriptionTV;
        @Bind(R.id.date_TV)
        TextView dateTV;

        @Bind(R.id.tvType)
        TextView tvType;

        /**
         * Looks up the row's views once at creation, so binding a row only has to set text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
