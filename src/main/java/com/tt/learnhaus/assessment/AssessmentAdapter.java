/*
 * Renders each assessment parameter as one row showing its name and rating, reading directly from
 * the list AssessmentActivity passes in. ViewHolder caches the two text views of each row.
 */
package com.tt.learnhaus.assessment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tt.learnhaus.R;

import java.util.ArrayList;
import java.util.List;

public class AssessmentAdapter extends RecyclerView.Adapter<AssessmentAdapter.ViewHolder> {

    List<AssessmentResponse.AssessmentParam> ratingArray = new ArrayList<>();
    Context context;

    public AssessmentAdapter(Context context, List<AssessmentResponse.AssessmentParam> ratingArray) {
        this.context = context;
        this.ratingArray = ratingArray;
    }

    @Override
    public AssessmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adap_assessment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AssessmentAdapter.ViewHolder holder, int position) {

        // Null entries are skipped, so that row's texts are not set for this position.
        if (ratingArray.get(position) != null) {
            AssessmentResponse.AssessmentParam assessmentParam = ratingArray.get(position);

            String ratingText;
            holder.tvAssessmentType.setText(assessmentParam.getParameterName());

            // A missing rating object, a null value or an empty string is displayed as "0"; any
            // other string is shown as sent, without parsing.
            if (assessmentParam.getRating() != null && assessmentParam.getRating().getRating() != null && !assessmentParam.getRating().getRating().equals("")) {
                ratingText = assessmentParam.getRating().getRating();
            } else
                ratingText = "0";

            holder.tvRating.setText(ratingText);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than a NullPointerException.
        return ratingArray != null ? ratingArray.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAssessmentType, tvRating;

        public ViewHolder(View itemView) {
            super(itemView);

            tvAssessmentType = (TextView) itemView.findViewById(R.id.tvAssessmentType);
            tvRating = (TextView) itemView.findViewById(R.id.tvRating);
        }
    }
}
