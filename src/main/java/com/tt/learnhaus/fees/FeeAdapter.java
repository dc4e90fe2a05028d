/*
 * Shows one row per FeesResponse entry in a RecyclerView. onCreateViewHolder inflates item_fees,
 * the ViewHolder constructor has ButterKnife fill its TextViews, and onBindViewHolder passes the
 * entry at that position to ViewHolder.bind, which formats it into those views. The list is kept
 * by reference, not copied, so whoever changes it must call notifyDataSetChanged.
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

public class FeeAdapter extends RecyclerView.Adapter<FeeAdapter.ViewHolder> {

    List<FeesResponse.Parameter> fees;
    Context context;
    Activity activity;

    public FeeAdapter(Activity activity, List<FeesResponse.Parameter> fees) {
        // The application context outlives the activity; bind uses it only to read the fine label
        // string.
        context = activity.getApplicationContext();
        this.activity = activity;

        this.fees = fees;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_from_date)
        TextView tvFromDate;
        @Bind(R.id.tvToDate)
        TextView tvToDate;
        @Bind(R.id.tv_notice_title)
        TextView tvTitle;
        @Bind(R.id.tvFine)
        TextView tvFine;
        @Bind(R.id.tv_amount)
        TextView tvAmount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(FeesResponse.Parameter item) {
            tvAmount.setText("\u20B9 " + HelperMethods.IndianNumberFormat(item.getAmount()));
            tvFromDate.setText(HelperMethods.myDateTimeFormatter(item.getFrom_date()));
            tvToDate.setText(HelperMethods.myDateTimeFormatter(item.getTo_date()));
            // The fine label and value are joined with no separator, so any spacing must come from
            // the string resource.
            tvFine.setText(context.getString(R.string.fine) + item.getFine());
            // Example: fee type Tuition and split-up Term 1 give Tuition - Term 1.
            tvTitle.setText(item.getFeesType() + " - " + item.getSplitUp());
        }
    }


    @Override
    public FeeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fees, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FeeAdapter.ViewHolder holder, final int position) {
        holder.bind(fees.get(position));

    }

    @Override
    public int getItemCount() {
        return fees.size();
    }
}
