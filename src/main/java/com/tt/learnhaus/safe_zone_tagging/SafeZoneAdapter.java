/*
 * Shows one row per tagging record: a title and message picked from the record's check-in flag,
 * and the record's tag time run through the shared date formatter. The adapter keeps a reference
 * to the list given to its constructor, so the row count and row contents follow that same list
 * object. ViewHolder looks up the three text views once when a row is inflated, and
 * onBindViewHolder then only sets their text.
 */
package com.tt.learnhaus.safe_zone_tagging;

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

public class SafeZoneAdapter extends RecyclerView.Adapter<SafeZoneAdapter.ViewHolder>{

    /**
     * The empty list is replaced by the constructor's argument, which may be null.
     */
    List<SafeZoneTaggingResponse.ParametersEntity.DataEntity> safeZoneArray =new ArrayList<>();
    Context context;

    public SafeZoneAdapter(Context context, List<SafeZoneTaggingResponse.ParametersEntity.DataEntity> list) {
        this.context = context;
        // A null list is allowed here; getItemCount then reports zero rows.
        safeZoneArray = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while the
        // parent still supplies layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adap_safe_zone, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null entry skips binding, so its row keeps whatever text the recycled holder last
        // showed.
        if(safeZoneArray.get(position)!=null){
            final SafeZoneTaggingResponse.ParametersEntity.DataEntity dataEntity = safeZoneArray.get(position);
            // Only the exact string "1" counts as checked in; any other value, such as "0", shows
            // the check-out texts.
            if(dataEntity.getIsCheckedIn().equals("1")){
                holder.tvTitle.setText("Check-in");
                holder.tvMessage.setText("Your ward has been check-in to the school");
            }else {
                holder.tvTitle.setText("Check-out");
                holder.tvMessage.setText("Your ward has been checked-out if the school");
            }
            holder.tvDate.setText(HelperMethods.myDateFormatter(dataEntity.getTaggedAt()));

        }
    }

    @Override
    public int getItemCount() {
        return safeZoneArray != null ? safeZoneArray.size() : 0;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDate;
        TextView tvMessage;

        public ViewHolder(View v) {
            super(v);

            // These ids must exist in the row layout; a missing one leaves its field null.
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvDate = (TextView) v.findViewById(R.id.tvDate);
            tvMessage = (TextView) v.findViewById(R.id.tvMessage);
        }
    }
}
