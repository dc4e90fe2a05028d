/*
 * Lists exams beneath a header row. Position 0 shows a title and an image. Position n shows exam
 * n-1 from the list, with its name, publish date and status. Tapping an exam's card opens
 * ExamResultViewActivity for that exam. getItemViewType returns the position itself, so only
 * position 0 gets the header layout and every other position gets the item layout. Both layouts
 * use one ExamViewHolder, and each branch touches only the fields its own layout provides.
 */
package com.tt.learnhaus.exam;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.ExamDetail.ExamResultViewActivity;
import com.tt.learnhaus.R;

import java.util.List;

public class ExamsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This list must be non-null because getItemCount calls size() on it. ExamActivity only
     * creates the adapter with a non-null list.
     */
    List<ExamListResponse.ParametersBean> examModels;
    ExamActivity examActivity;

    public ExamsAdapter(ExamActivity examActivity, List<ExamListResponse.ParametersBean> examModels) {
        this.examModels = examModels;
        this.examActivity = examActivity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // View types equal positions, so type 0 is always the header. With 3 exams the types are 0
        // to 3, and types 1 to 3 inflate exam_list_item.
        if (viewType == 0) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fees_header_item, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_list_item, parent, false);
        }
        ButterKnife.bind(this, v);
        return new ExamViewHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (position == 0) {
            ExamViewHolder headerHolder = (ExamViewHolder) holder;
            headerHolder.txt_title.setText(R.string.exam_details);
            headerHolder.img_head.setImageResource(R.drawable.write_pad);
        } else {
            final ExamViewHolder itemHolder = (ExamViewHolder) holder;
            // Rows are shifted by one because of the header, so position 1 shows examModels index
            // 0.
            itemHolder.txt_name.setText(examModels.get(position - 1).getExam_details());
            itemHolder.txt_date.setText(examModels.get(position - 1).getPublish_date());

            // The status is compared, ignoring case, with string resources. A status matching none
            // of them keeps the text colour already on the view.
            if (examModels.get(position - 1).getStatus().equalsIgnoreCase(examActivity.getString(R.string.results_published))) {
                itemHolder.txt_status.setTextColor(examActivity.getResources().getColor(R.color.green_status));
            }
            if (examModels.get(position - 1).getStatus().equalsIgnoreCase(examActivity.getString(R.string.awaiting_results))) {
                itemHolder.txt_status.setTextColor(examActivity.getResources().getColor(R.color.green_status));
            }
            if (examModels.get(position - 1).getStatus().equalsIgnoreCase(examActivity.getString(R.string.exam_scheduled))) {
                itemHolder.txt_status.setTextColor(examActivity.getResources().getColor(R.color.green_status));
            }
            itemHolder.txt_status.setText(examModels.get(position - 1).getStatus());
            // The listener captures the position at bind time. It sends term, date and exam_id
            // extras, read from the exam at position - 1 when the card is clicked.
            itemHolder.card_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(examActivity, ExamResultViewActivity.class);
                    intent.putExtra("term", examModels.get(position - 1).getExam_details());
                    intent.putExtra("date", examModels.get(position - 1).getPublish_date());
                    intent.putExtra("exam_id", examModels.get(position - 1).getExam_id());
                    examActivity.startActivity(intent);
                }
            });

        }


    }


    // One extra row for the header at position 0
    @Override
    public int getItemCount() {
        return examModels.size() + 1;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * One holder serves both layouts. It looks up all six ids, and findViewById returns null for
     * any id missing from the inflated layout.
     */
    public class ExamViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name, txt_date, txt_status;
        TextView txt_title;
        ImageView img_head;
        CardView card_item;

        public ExamViewHolder(View itemView) {
            super(itemView);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_date = (TextView) itemView.findViewById(R.id.txt_date);
            txt_status = (TextView) itemView.findViewById(R.id.txt_status);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            img_head = (ImageView) itemView.findViewById(R.id.img_head);
            card_item = (CardView) itemView.findViewById(R.id.card_item);
        }
    }
}
