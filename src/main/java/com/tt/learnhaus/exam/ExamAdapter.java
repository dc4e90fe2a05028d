/*
 * Lists the subjects of one exam result. Each row shows the subject name, the maximum mark after a
 * slash, and either the obtained mark or "AB" when the mark is flagged absent. Rows come straight
 * from the list passed in, and a null list shows no rows.
 */
package com.tt.learnhaus.exam;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tt.learnhaus.R;

import java.util.ArrayList;
import java.util.List;

public class ExamAdapter extends RecyclerView.Adapter<ExamAdapter.ViewHolder> {
    /**
     * The empty initial list is replaced by the constructor argument, which may be null;
     * getItemCount guards against that.
     */
    List<MarkResponse.ParametersEntity.ExamSubjectsEntity> examArray = new ArrayList<>();
    Context context;

    public ExamAdapter(Context c, List<MarkResponse.ParametersEntity.ExamSubjectsEntity> examArray) {
        this.context = c;
        this.examArray = examArray;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adap_exam, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Null entries in the list are passed over without setting any text.
        if (examArray.get(position) != null) {
            MarkResponse.ParametersEntity.ExamSubjectsEntity exam = examArray.get(position);
            holder.tvSubjectName.setText(exam.getSubjectName());
            MarkResponse.ParametersEntity.ExamSubjectsEntity.MarkEntity markEntity = exam.getMark();
            // getMaxMark returns a float, so a maximum of 50 is shown as "/50.0".
            holder.tvTotal.setText("/" + exam.getMaxMark());
            // Without a mark object the scored text is not set. An is_absent value of "1" shows
            // "AB", and any other value shows marks_obtained exactly as received.
            if (markEntity != null) {
                if (markEntity.getIsAbsent().equals("1")) {
                    holder.tvScoredMarks.setText("AB");
                } else {
                    holder.tvScoredMarks.setText(markEntity.getMarksObtained());
                }
            }


        }
    }

    @Override
    public int getItemCount() {
        if (examArray != null) {
            return examArray.size();
        }
        return 0;
    }

    /**
     * Looks up the three row TextViews once per inflated row, so binding does not search the view
     * tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubjectName, tvScoredMarks, tvTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSubjectName = (TextView) itemView.findViewById(R.id.tvSubjectName);
            tvScoredMarks = (TextView) itemView.findViewById(R.id.tvScoredMarks);

            tvTotal = (TextView) itemView.findViewById(R.id.tvTotal);

        }
    }
}
