/*
 * Feeds each exam subject from the response into a subjects_item row: subject name, obtained
 * marks, maximum marks, grade and result, with rows alternating between white and the row_alt
 * drawable by position. The list is held by reference, so the row count follows that list's size.
 */
package com.tt.learnhaus.ExamDetail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tt.learnhaus.R;
import com.tt.learnhaus.exam.MarkResponse;

import java.util.ArrayList;

public class ExamResultsAdapter extends RecyclerView.Adapter<ExamResultsAdapter.ExamViewHolder> {

    ArrayList<MarkResponse.ParametersEntity.ExamSubjectsEntity> resultModels;
    /**
     * The activity is used only to read resources when colouring even rows.
     */
    ExamResultViewActivity examResultViewActivity;

    public ExamResultsAdapter(ExamResultViewActivity examResultViewActivity, ArrayList<MarkResponse.ParametersEntity.ExamSubjectsEntity> resultModels) {
        this.examResultViewActivity = examResultViewActivity;
        this.resultModels = resultModels;
    }

    @Override
    public ExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subjects_item, parent, false);
        return new ExamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExamViewHolder holder, final int position) {
        // Even positions (0, 2, 4) get white, odd ones the row_alt background; both branches set a
        // background so a recycled view never keeps its earlier row's look.
        if (position%2 == 0){
            holder.lay_item.setBackgroundColor(examResultViewActivity.getResources().getColor(R.color.white));
        } else {
            holder.lay_item.setBackgroundResource(R.drawable.row_alt);
        }
        holder.txt_sub.setText(resultModels.get(position).getSubjectName());

       // A subject with no mark entry has getMark return null; the exception is caught and
       // txt_mark is not set for that row.
       try {
           holder.txt_mark.setText(resultModels.get(position).getMark().getMarksObtained()+"");
       } catch (Exception e) {
           e.printStackTrace();
       }
        holder.txt_tot.setText(resultModels.get(position).getMaxMark()+"");
        holder.txt_grade.setText(resultModels.get(position).getGrade());
        holder.txt_result.setText(resultModels.get(position).getResult());


    }

    @Override
    public int getItemCount() {
        return resultModels.size();
    }

    /**
     * Looks up the six row views once per inflated row so binding only sets text and background.
     */
    public class ExamViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lay_item ;
        TextView txt_sub;
        TextView txt_mark ;
        TextView txt_tot ;
        TextView txt_grade ;
        TextView txt_result ;
        public ExamViewHolder(View itemView) {
            super(itemView);
            lay_item = (LinearLayout) itemView.findViewById(R.id.lay_item);
            txt_sub = (TextView) itemView.findViewById(R.id.txt_sub);
            txt_mark = (TextView) itemView.findViewById(R.id.txt_mark);
            txt_tot = (TextView) itemView.findViewById(R.id.txt_tot);
            txt_grade = (TextView) itemView.findViewById(R.id.txt_grade);
            txt_result = (TextView) itemView.findViewById(R.id.txt_result);
        }
    }
}
