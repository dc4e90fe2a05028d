/*
 * Turns the list of query parameters into rows showing staff name, subject name and formatted
 * date, and opens ParentQueryDetails with the tapped item. The owning activity either passes a
 * list in the constructor or swaps parentQueriesArray directly and calls notifyDataSetChanged.
 */
package com.tt.learnhaus.parent_queries;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tt.learnhaus.R;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;

public class ParentQueriesAdapder extends RecyclerView.Adapter<ParentQueriesAdapder.ViewHolder> {

    /**
     * Package-visible so the activity can replace it in place; getItemCount treats null as an
     * empty list.
     */
    List<GetParentQueriesResponse.Parameter> parentQueriesArray = new ArrayList<>();
    Context context;

    public ParentQueriesAdapder(Context context, List<GetParentQueriesResponse.Parameter> parentQueriesArray) {
        this.context = context;
        this.parentQueriesArray = parentQueriesArray;
    }

    @Override
    public ParentQueriesAdapder.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_parent_queries, parent, false);
        return new ParentQueriesAdapder.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ParentQueriesAdapder.ViewHolder holder, int position) {
        // A null entry at a position leaves the holder without new text or a click listener.
        if (parentQueriesArray.get(position) != null) {
            final GetParentQueriesResponse.Parameter params = parentQueriesArray.get(position);
            holder.tvStaffName.setText(params.getStaffName());
            holder.tvSubject.setText(params.getSubjectName());
            holder.tvDate.setText(HelperMethods.myDateFormatter(params.getAddedAt()));

            holder.layoutTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context comes from getApplicationContext(), not an Activity, so starting
                    // an activity from it requires FLAG_ACTIVITY_NEW_TASK; the item travels as a
                    // Serializable extra under "query", the key ParentQueryDetails reads.
                    context.startActivity(new Intent(context, ParentQueryDetails.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("query", params));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return parentQueriesArray != null ? parentQueriesArray.size() : 0;
    }

    /**
     * Caches the row's views once per inflated row so binding avoids repeated findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout layoutTop;
        TextView tvStaffName, tvSubject, tvDate;

        public ViewHolder(View itemView) {
            super(itemView);

            layoutTop = (RelativeLayout) itemView.findViewById(R.id.layoutTop);
            tvStaffName = (TextView) itemView.findViewById(R.id.tvStaffName);
            tvSubject = (TextView) itemView.findViewById(R.id.tvSubject);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
        }
    }
}
