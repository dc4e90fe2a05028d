/*
 * Feeds notice rows to the activity's RecyclerView and switches which of the screen's loading,
 * error, empty and list views is visible. It reads rows straight from the list the activity passes
 * in, so the activity appends to that list and then calls one of the dataSetChanged methods to
 * refresh the rows and pick a view state. Binding a row fills it from one notice, opens the detail
 * screen on click through a sticky EventBus event, and sends an opened report to the server when
 * the notice's opened value is "0".
 */
package com.tt.learnhaus.notice_screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tt.learnhaus.R;
import com.tt.learnhaus.gcm.GenericResponse;
import com.tt.learnhaus.global.Constants;
import com.tt.learnhaus.utils.HelperMethods;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

public class NoticeBoardAdapter extends RecyclerView.Adapter<NoticeBoardAdapter.ViewHolder> {

    /**
     * Kept because setLayoutView finds the state views in this activity's layout, and because rows
     * start the detail screen from it.
     */
    Activity activity;
    Context context;
    /**
     * The last state applied. Only the LOADING state makes getItemCount apply the loading view,
     * and each case of setLayoutView overwrites it.
     */
    int status;
    List<ResNoticeModel.Parameter> listOfNoticeParameters = new ArrayList<>();

    public NoticeBoardAdapter(Activity activity, int status, List<ResNoticeModel.Parameter> listOfNoticeParameters) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        // Replaces the empty list from the field initializer with the activity's own list, so
        // appends made by the activity are visible here without copying.
        this.listOfNoticeParameters = listOfNoticeParameters;
        this.status = status;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notice, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(NoticeBoardAdapter.ViewHolder holder, int position) {
        // Positions map one to one onto the shared list, with no header or footer rows.
        holder.bind(listOfNoticeParameters.get(position));
    }

    @Override
    public int getItemCount() {
        // The loading view is shown lazily from getItemCount, which runs on every layout pass, but
        // only while the list is empty and status is still LOADING.
        if (listOfNoticeParameters.size() == 0 && status == Constants.LOADING) {
            setLayoutView(status);
        }
        return listOfNoticeParameters.size();
    }

    /**
     * Used for later pages. It refreshes the rows and shows the list without checking whether the
     * list is empty.
     */
    public void dataSetChanged() {
        notifyDataSetChanged();
        setLayoutView(Constants.NORMAL);
    }

    /**
     * Codes other than ERROR, EMPTY and NORMAL are ignored; only NORMAL refreshes the rows.
     */
    public void dataSetChanged(int status) {
        switch (status) {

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

    // 101 loading, 102 error, 103 empty, 104 data
    private void setLayoutView(int status) {

        // The four views are looked up again on every call. Each case below makes exactly one of
        // them visible, hides the other three and records the status; an unknown code changes
        // nothing.
        View viewLoading = activity.findViewById(R.id.view_loading);
        View viewEmpty = activity.findViewById(R.id.view_empty);
        View viewError = activity.findViewById(R.id.view_error);
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerView);

        switch (status) {
            case Constants.LOADING:
                this.status = status;
                viewLoading.setVisibility(View.VISIBLE);
                viewEmpty.setVisibility(View.GONE);
                viewError.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;

            case Constants.ERROR:
                this.status = status;
                viewError.setVisibility(View.VISIBLE);
                viewEmpty.setVisibility(View.GONE);
                viewLoading.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case Constants.EMPTY:
                this.status = status;
                viewEmpty.setVisibility(View.VISIBLE);
                viewLoading.setVisibility(View.GONE);
                viewError.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case Constants.NORMAL:
                this.status = status;
                recyclerView.setVisibility(View.VISIBLE);
                viewError.setVisibility(View.GONE);
                viewEmpty.setVisibility(View.GONE);
                viewLoading.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reports one notice id as opened. Both callbacks are empty, so the reply and any failure have
     * no effect on the list or the screen.
     */
    private void postNoticeOpened(String noticeId) {
        retrofit2.Callback<GenericResponse> noticeOpenResponseCallback = new retrofit2.Callback<GenericResponse>() {
            @Override
            public void onResponse(Response<GenericResponse> response) {

            }

            @Override
            public void onFailure(Throwable t) {

            }
        };
        HelperMethods.ApisWithConverter().openNotice(new NoticeOpenRequest(noticeId,context)).enqueue(noticeOpenResponseCallback);
    }

    /**
     * Not static, so a row can reach the adapter's activity, context, shared list and
     * postNoticeOpened.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @Bind(R.id.tv_notice_date)
        TextView tvNoticeDate;
        @Bind(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @Bind(R.id.notice_IMG)
        ImageView noticeIMG;
        @Bind(R.id.ll_notice)
        LinearLayout llNotice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final ResNoticeModel.Parameter parameter) {
            tvNoticeDate.setText(HelperMethods.noticeDateTimeFormatter(parameter.getAddedAt()));
            tvNoticeTitle.setText(parameter.getTitle());
            // The description is treated as HTML, so its markup is rendered instead of being shown
            // as text.
            tvNoticeContent.setText(Html.fromHtml(parameter.getDescription()));
            // Glide is tied to the activity, and each load into noticeIMG takes the place of any
            // earlier load for a recycled row.
            Glide.with(activity).load(parameter.getImageUrl()).into(noticeIMG);

            llNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posting sticky lets the detail activity receive the event after it starts,
                    // even though the event is posted first. The event carries the whole list and
                    // the row position read at click time.
                    EventBus.getDefault().postSticky(new NoticeEventModel(getAdapterPosition(), listOfNoticeParameters));
                    activity.startActivity(new Intent(context, NoticeDetailActivity.class));
                }
            });

            // Runs on every bind of the row, so the report is sent each time a row whose value is
            // "0" is bound.
            if (parameter.getIsOpened().equals("0")) {
                postNoticeOpened(parameter.getId());
            }
        }
    }
}
