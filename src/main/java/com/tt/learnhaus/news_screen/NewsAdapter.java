/*
 * Feeds news items into a RecyclerView and switches the screen between loading, error, empty and
 * list views. The list passed to the constructor is the one the rows read, and ViewHolder.bind
 * fills each row with date, title, category badge and image. setLayoutView finds the four state
 * views on the host activity by id each time it runs, and records the chosen state in status,
 * which getItemCount checks. Callers refresh through either dataSetChanged method. Tapping a row
 * posts the list and its position as a sticky event, then opens NewsDetailActivity, which reads
 * that event.
 */
package com.tt.learnhaus.news_screen;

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

import com.bumptech.glide.Glide;
import com.tt.learnhaus.R;
import com.tt.learnhaus.gcm.GenericResponse;
import com.tt.learnhaus.global.Constants;
import com.tt.learnhaus.notice_screen.NoticeOpenRequest;
import com.tt.learnhaus.utils.HelperMethods;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's own list object, so changes the caller later
     * makes to that list show here after a dataSetChanged call; a null list makes getItemCount
     * throw.
     */
    List<ResNewsModel.Parameter> listOfNewsParameters = new ArrayList<>();
    /**
     * Application context, used to build the detail Intent and the notice request; the activity
     * itself is kept separately for view lookups, Glide and starting screens.
     */
    Context context;
    Activity activity;
    int status;

    /**
     * The status passed here seeds the state that getItemCount checks, so LOADING makes an empty list
     * show the loading view.
     */
    public NewsAdapter(Activity activity, int status, List<ResNewsModel.Parameter> listOfNewsParameters) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.listOfNewsParameters = listOfNewsParameters;
        this.status = status;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so the row gets its layout params, but with attachToRoot false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsAdapter.ViewHolder holder, int position) {
        holder.bind(listOfNewsParameters.get(position));
    }

    @Override
    public int getItemCount() {
        // Only while loading does an empty list switch the screen; once status leaves LOADING an empty
        // list changes no views here.
        if (listOfNewsParameters.size() == 0 && status == Constants.LOADING) {
            setLayoutView(status);
        }
        return listOfNewsParameters.size();
    }

    /**
     * Refreshes every row and shows the list view unconditionally, even when the list is empty.
     */
    public void dataSetChanged() {
        notifyDataSetChanged();
        setLayoutView(Constants.NORMAL);
    }

    /**
     * Only NORMAL refreshes the rows; ERROR and EMPTY change the visible view without touching the data,
     * and any other code does nothing.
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
            default:
                break;
        }
    }

    // 101 = loading, 102 = error, 103 = empty, 104 = list shown
    private void setLayoutView(int status) {

        // Looked up afresh on each call, so these views must exist in the activity's layout
        // whenever the adapter changes state, or the setVisibility calls below throw on null.
        View llLoading = activity.findViewById(R.id.view_loading);
        View llEmpty = activity.findViewById(R.id.view_empty);
        View llError = activity.findViewById(R.id.view_error);
        RecyclerView rvNews = (RecyclerView) activity.findViewById(R.id.recyclerView);

        // Each of the four known codes shows exactly one view, hides the other three and stores
        // the code in status; an unknown code changes neither the views nor status.
        switch (status) {
            case Constants.LOADING:
                this.status = status;
                llLoading.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                llError.setVisibility(View.GONE);
                rvNews.setVisibility(View.GONE);
                break;
            case Constants.ERROR:
                this.status = status;
                llError.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                llLoading.setVisibility(View.GONE);
                rvNews.setVisibility(View.GONE);
                break;
            case Constants.EMPTY:
                this.status = status;
                llEmpty.setVisibility(View.VISIBLE);
                llLoading.setVisibility(View.GONE);
                llError.setVisibility(View.GONE);
                rvNews.setVisibility(View.GONE);
                break;
            case Constants.NORMAL:
                this.status = status;
                rvNews.setVisibility(View.VISIBLE);
                llError.setVisibility(View.GONE);
                llEmpty.setVisibility(View.GONE);
                llLoading.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Reports to the server that a notice was opened.
     */
    private void postNoticeOpened(String noticeId) {
        // The call runs asynchronously through enqueue; neither callback acts, so the screen does
        // not change on success or on failure.
        HelperMethods.ApisWithConverter().openNotice(new NoticeOpenRequest(noticeId, context))
                .enqueue(new Callback<GenericResponse>() {
                    @Override
                    public void onResponse(Response<GenericResponse> response) {

                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }


    /**
     * Inner, not static, so a row can read the adapter's list, activity and context when it is
     * tapped.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.LL_news)
        LinearLayout llNews;
        @Bind(R.id.news_IMG)
        ImageView newsIMG;
        @Bind(R.id.sportsType_TV)
        TextView sportsTypeTV;
        @Bind(R.id.educationType_TV)
        TextView educationTypeTV;
        @Bind(R.id.culturalType_TV)
        TextView culturalTypeTV;
        @Bind(R.id.newshead_TV)
        TextView newsheadTV;
        @Bind(R.id.newsdate_TV)
        TextView newsdateTV;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each category view is shown or hidden for this item, so a recycled row keeps no badge
         * from an earlier item; a null category name shows none.
         */
        public void bind(final ResNewsModel.Parameter parameter) {

            // All three category views get the same name text; only their visibility below tells
            // them apart.
            newsdateTV.setText(HelperMethods.noticeDateTimeFormatter(parameter.getFromDate()));
            newsheadTV.setText(parameter.getTitle());
            educationTypeTV.setText(parameter.getCatergoryName());
            sportsTypeTV.setText(parameter.getCatergoryName());
            culturalTypeTV.setText(parameter.getCatergoryName());

            educationTypeTV.setVisibility("Education".equals(parameter.getCatergoryName()) ? View.VISIBLE : View.GONE);
            sportsTypeTV.setVisibility("Sports".equals(parameter.getCatergoryName()) ? View.VISIBLE : View.GONE);
            culturalTypeTV.setVisibility("Cultural".equals(parameter.getCatergoryName()) ? View.VISIBLE : View.GONE);

            // Glide is tied to the activity, and a load into the same ImageView replaces any
            // earlier request from a recycled row.
            Glide.with(activity).load(parameter.getImageUrl()).into(newsIMG);

            llNews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole list goes out as a sticky event so the detail screen can page
                    // through all items; the detail screen reads it, also when it is recreated.
                    EventBus.getDefault().postSticky(new NewsEventModel(getAdapterPosition(), listOfNewsParameters));
                    // The start follows the post, so the sticky event is already in place when the
                    // detail screen's onCreate reads it.
                    activity.startActivity(new Intent(context, NewsDetailActivity.class));
                }
            });
        }
    }
}
