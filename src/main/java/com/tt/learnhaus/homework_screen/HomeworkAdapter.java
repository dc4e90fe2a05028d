/*
 * Feeds the homework list to a RecyclerView and also decides which of the activity's loading,
 * empty, error and list views is visible. The adapter holds the activity's own list object, so
 * rows the activity appends show up once one of the dataSetChanged methods notifies. The status
 * field records the last state shown. setLayoutView looks up all four views in the activity on
 * each call and makes exactly one of them visible. Tapping a row posts a sticky event with the
 * row's position and the whole list, then opens HomeworkDetailActivity. Because the event is
 * sticky, a subscriber that registers later can still receive it.
 */
package com.tt.learnhaus.homework_screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.global.Constants;
import com.tt.learnhaus.utils.HelperMethods;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {


    /**
     * activity is needed for findViewById and startActivity. context is its application context
     * and is used only to build the detail Intent.
     */
    Activity activity;
    Context context;
    List<ResHomeworkModel.Parameter> listOfHomeworkParameters = new ArrayList<>();
    /**
     * Holds one of Constants LOADING, ERROR, EMPTY or NORMAL. getItemCount reads it and
     * setLayoutView writes it.
     */
    int status;

    public HomeworkAdapter(Activity activity, int status, List<ResHomeworkModel.Parameter> listOfHomeworkParameters) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        // Keeps the caller's list itself, so rows the activity adds are seen here.
        this.listOfHomeworkParameters = listOfHomeworkParameters;
        this.status = status;
    }

    @Override
    public HomeworkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeworkAdapter.ViewHolder holder, int position) {
        holder.bind(listOfHomeworkParameters.get(position));
    }

    @Override
    public int getItemCount() {
        // RecyclerView calls this while it measures and lays out. With no rows and status still
        // LOADING, the loading view is shown as a side effect. Once status has moved on, an empty
        // list keeps whichever view was set last.
        if (listOfHomeworkParameters.size() == 0 && status == Constants.LOADING)
            setLayoutView(status);

        return listOfHomeworkParameters.size();
    }

    /**
     * Used for later pages: it refreshes the rows and switches to the list view, whatever the list
     * size.
     */
    public void dataSetChanged() {
        notifyDataSetChanged();
        setLayoutView(Constants.NORMAL);
    }

    /**
     * The parameter is the requested state, not the field. Only NORMAL notifies, because ERROR and
     * EMPTY hide the list.
     */
    public void dataSetChanged(int status) {
        switch (status) {
            // LOADING does nothing here; the loading layout is only set from getItemCount.
            case Constants.LOADING:
                break;
            case Constants.ERROR:
                setLayoutView(Constants.ERROR);
                break;
            case Constants.EMPTY:
                setLayoutView(Constants.EMPTY);
                break;
            case Constants.NORMAL:
                notifyDataSetChanged();
                setLayoutView(Constants.NORMAL);
                break;
        }
    }

    /**
     * Looks up the four views on every call, so it relies on the activity's layout holding all
     * four ids. Each case stores the new status and hides the other three views.
     */
    private void setLayoutView(int viewStatus) {

        View loadingView = activity.findViewById(R.id.view_loading);
        View emptyView = activity.findViewById(R.id.view_empty);
        View errorView = activity.findViewById(R.id.view_error);
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerView);

        switch (viewStatus) {
            case Constants.LOADING:
                this.status = viewStatus;
                loadingView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case Constants.ERROR:
                this.status = viewStatus;
                errorView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case Constants.EMPTY:
                this.status = viewStatus;
                emptyView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case Constants.NORMAL:
                this.status = viewStatus;
                recyclerView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Holds one row's views; ButterKnife binds them in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.homework_IMG)
        ImageView homeworkIMG;
        @Bind(R.id.verticalview)
        View verticalview;
        @Bind(R.id.tv_homework_sub_title)
        TextView tvHomeworkSubTitle;
        @Bind(R.id.givenby)
        TextView givenby;
        @Bind(R.id.givername_TV)
        TextView givernameTV;
        @Bind(R.id.tv_homework_content)
        TextView tvHomeworkContent;
        @Bind(R.id.submissionDate_TV)
        TextView submissionDateTV;
        @Bind(R.id.ll_homework)
        LinearLayout llHomework;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the row from parameter and sets a new click listener on every bind, so a recycled
         * row acts on the item it currently shows.
         */
        public void bind(final ResHomeworkModel.Parameter parameter) {
            givernameTV.setText(parameter.getHwGivenBy());
            tvHomeworkSubTitle.setText(parameter.getSubjectName());
            tvHomeworkContent.setText(parameter.getDescription());
            submissionDateTV.setText(HelperMethods.noticeDateTimeFormatter(parameter.getHwdate()));

            llHomework.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read from the holder at click time. The sticky post keeps
                    // the event stored, so the activity started next can receive it after it
                    // registers.
                    EventBus.getDefault().postSticky(new HomeworkEventModel(getAdapterPosition(), listOfHomeworkParameters));
                    activity.startActivity(new Intent(context,HomeworkDetailActivity.class));
                }
            });
        }
    }
}
