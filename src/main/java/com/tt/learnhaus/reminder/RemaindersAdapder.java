/*
 * Feeds a RecyclerView with reminder entries, inflating one row layout per holder and filling in
 * its message and formatted event date. The constructor keeps the list reference it is given, not
 * a copy. So the activity clears and refills that same list and then calls notifyDataSetChanged to
 * update the rows.
 */
package com.tt.learnhaus.reminder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tt.learnhaus.R;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;

public class RemaindersAdapder extends RecyclerView.Adapter<RemaindersAdapder.ViewHolder> {

    /**
     * The constructor overwrites this initializer, so the field holds whatever list the caller
     * passed, including null.
     */
    List<GetRemainderResponse.Parameter> remaindersArray=new ArrayList<>();
    Context context;

    public RemaindersAdapder(Context context,List<GetRemainderResponse.Parameter> remaindersArray) {
        this.remaindersArray = remaindersArray;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_remainders, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // A null entry leaves the recycled holder's views unchanged.
        if (remaindersArray.get(position) != null){
            GetRemainderResponse.Parameter parameter = remaindersArray.get(position);

              viewHolder.tvMessage.setText(parameter.getMessage());
              viewHolder.tvDate.setText(HelperMethods.myDateFormatter(parameter.getEventDate()));

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return remaindersArray != null ? remaindersArray.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvMessage, tvDate;

        public ViewHolder(View itemView) {
            super(itemView);

            tvMessage = (TextView) itemView.findViewById(R.id.tvMessage);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);

        }
    }
}
