/*
 * Lists the split-ups of one fee in a RecyclerView. Each row is inflated from
 * item_file_fees_detail, and ButterKnife fills its two TextViews in the holder's constructor.
 * onBindViewHolder hands the split-up at that position to ViewHolder.bind, which shows the
 * category name and the amount formatted by HelperMethods.IndianNumberFormat. The list is kept by
 * reference, so changes to it need notifyDataSetChanged.
 */
package com.tt.learnhaus.fees;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.List;

public class FeeDetailAdapter extends RecyclerView.Adapter<FeeDetailAdapter.ViewHolder> {

    List<FeesDetailsResponse.ParametersEntity.FeeSplitupsEntity> fees;
    Context context;
    Activity activity;

    public FeeDetailAdapter(Activity activity, List<FeesDetailsResponse.ParametersEntity.FeeSplitupsEntity> fees) {
        context = activity.getApplicationContext();
        this.activity = activity;

        this.fees = fees;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvFeesAmount)
        TextView tvFeesAmount;
        @Bind(R.id.tvFeesComponentName)
        TextView tvFeesComponentName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(FeesDetailsResponse.ParametersEntity.FeeSplitupsEntity item) {
            tvFeesAmount.setText("\u20B9 " + HelperMethods.IndianNumberFormat(item.getAmount()));
            tvFeesComponentName.setText(item.getCategoryName());
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_file_fees_detail, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.bind(fees.get(position));

    }

    @Override
    public int getItemCount() {
        // The count equals the list size, so positions 0 to size-1 map straight to list indexes in
        // onBindViewHolder.
        return fees.size();
    }
}
