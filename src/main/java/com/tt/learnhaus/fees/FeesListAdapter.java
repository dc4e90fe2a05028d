/*
 * Feeds the fee-term list: a header row at position 0, then one row per term. getItemCount adds
 * one for the header and onBindViewHolder subtracts one to index the list, so three terms give
 * four rows and position 3 shows terms[2]. Each row's Details button opens FeesViewActivity with
 * that term's id and name as extras.
 */
package com.tt.learnhaus.fees;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.FeesDetail.FeesViewActivity;
import com.tt.learnhaus.R;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.List;

public class FeesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<FeesListResponse.ParametersBean> feesModels;
    FeesActivity feesActivity;

    public FeesListAdapter(FeesActivity feesActivity, List<FeesListResponse.ParametersBean> feesModels) {
        this.feesActivity = feesActivity;
        this.feesModels = feesModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // getItemViewType returns the position itself. Only position 0 gets the header layout, and
        // every other position gets its own type with the list-item layout. RecyclerView reuses
        // holders only within one type, so rows never share holders.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fees_header_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fees_list_item, parent, false);
        }
        // Binds the adapter, not the holder, against the new view; the holder finds its own views
        // in its constructor.
        ButterKnife.bind(this, view);
        return new FeesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (position == 0) {
            FeesViewHolder headerHolder = (FeesViewHolder) holder;
            // The header holder uses only txt_title. Its other fields are null if fees_header_item
            // lacks their ids, because findViewById returns null for an absent id.
            headerHolder.txt_title.setText(feesActivity.getResources().getString(R.string.Fee_Payments_Details));
        } else {
            // Declared final so the click listener below can capture this row's term.
            final FeesListResponse.ParametersBean fee = feesModels.get(position - 1);
            FeesViewHolder viewHolder = (FeesViewHolder) holder;
            // The amount and paid amount each show the Rs string, a space, then the value from
            // IndianNumberFormat.
            viewHolder.txt_amt.setText(feesActivity.getResources().getString(R.string.Rs) + " " + HelperMethods.IndianNumberFormat(fee.getAmount()));
            viewHolder.txt_paid_status.setText(fee.getStatus());
            viewHolder.txt_date.setText(HelperMethods.noticeDateTimeFormatter(fee.getDue_date()));
            viewHolder.txt_term.setText(fee.getTerm_name());
            viewHolder.tvAmountPaid.setText(feesActivity.getResources().getString(R.string.Rs) + " " + HelperMethods.IndianNumberFormat(fee.getPaid_amount()));
            viewHolder.btn_details.setText(feesActivity.getResources().getString(R.string.DETAILS));
            viewHolder.txt_status.setText(feesActivity.getResources().getString(R.string.Status));
            viewHolder.txt_due_date.setText(feesActivity.getResources().getString(R.string.Due_Date));
            viewHolder.btn_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(feesActivity, FeesViewActivity.class);
                    // The target activity gets the term id under term_id and the term name under
                    // term.
                    intent.putExtra("term_id", fee.getTerm_id());
                    intent.putExtra("term", fee.getTerm_name());
                    feesActivity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list would throw here; an empty list still yields the header row alone.
        return (feesModels.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class FeesViewHolder extends RecyclerView.ViewHolder {
        TextView txt_title, txt_status, txt_due_date, txt_amt, txt_paid_status, txt_date, txt_term, tvAmountPaid;
        Button btn_details;
        ConstraintLayout lay_item;

        public FeesViewHolder(View itemView) {
            super(itemView);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_status = (TextView) itemView.findViewById(R.id.txt_status);
            txt_due_date = (TextView) itemView.findViewById(R.id.txt_due_date);
            txt_amt = (TextView) itemView.findViewById(R.id.txt_amt);
            txt_paid_status = (TextView) itemView.findViewById(R.id.txt_paid_status);
            txt_date = (TextView) itemView.findViewById(R.id.txt_date2);
            txt_term = (TextView) itemView.findViewById(R.id.txt_term);
            tvAmountPaid = (TextView) itemView.findViewById(R.id.tvAmountPaid);
            lay_item = (ConstraintLayout) itemView.findViewById(R.id.lay_item);
            btn_details = (Button) itemView.findViewById(R.id.btn_details);
        }


    }

}
