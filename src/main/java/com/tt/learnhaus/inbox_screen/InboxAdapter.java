/*
 * Displays inbox rows in a RecyclerView and switches the screen between its loading, empty, error
 * and list views. It reads rows straight from the list the activity passes in, so the activity's
 * adds and removals show once it calls one of the dataSetChanged methods. setLayoutView chooses
 * the visible view by looking the four views up in the activity and records the chosen code in
 * status. getItemCount also shows the loading view while there are no rows and status is still
 * LOADING. Tapping a row posts its position and the whole list as a sticky event and opens
 * InboxDetailActivity.
 */
package com.tt.learnhaus.inbox_screen;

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
import com.tt.learnhaus.global.Constants;
import com.tt.learnhaus.utils.HelperMethods;

import de.greenrobot.event.EventBus;

import java.util.List;

public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.ViewHolder> {

    Activity activity;
    Context context;
    List<ResInboxModel.Parameter> listOfInboxParameter;
    /**
     * The current screen code. It changes only through setLayoutView, for the four known codes,
     * and starts as whatever the constructor is given.
     */
    int status;

    public InboxAdapter(Activity activity, int status, List<ResInboxModel.Parameter> listOfInboxParameter) {
        this.activity = activity;
        // The application context, used only to build the detail screen's intent; starting that
        // screen still goes through activity.
        context = activity.getApplicationContext();
        this.listOfInboxParameter = listOfInboxParameter;
        this.status = status;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inbox, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(listOfInboxParameter.get(position));
    }

    @Override
    public int getItemCount() {
        // A side effect on each count query: an empty list while still loading keeps the loading
        // view up, so it shows before the first page arrives.
        if (listOfInboxParameter.size() == 0 && status == Constants.LOADING)
            setLayoutView(Constants.LOADING);

        return listOfInboxParameter.size();
    }


    /**
     * Always switches to the list view, even when no rows are held; the activity calls it after
     * appending a later page.
     */
    public void dataSetChanged() {
        notifyDataSetChanged();
        setLayoutView(Constants.NORMAL);
    }

    /**
     * Only NORMAL refreshes the rows; EMPTY and ERROR just switch the visible view. Other codes do
     * nothing.
     */
    public void dataSetChanged(int screen_status) {
        switch (screen_status) {
            case Constants.NORMAL:
                notifyDataSetChanged();
                setLayoutView(Constants.NORMAL);
                break;
            case Constants.EMPTY:
                setLayoutView(Constants.EMPTY);
                break;
            case Constants.ERROR:
                setLayoutView(Constants.ERROR);
                break;
            default:
                break;
        }
    }

    // 101 = loading, 102 = error, 103 = empty, 104 = list
    private void setLayoutView(int status_a) {
        // The views are looked up in the activity on every call, so the inbox layout must already
        // be set. Each known code leaves exactly one of the four views visible.
        View loading_view = activity.findViewById(R.id.view_loading);
        View empty_view = activity.findViewById(R.id.view_empty);
        View error_view = activity.findViewById(R.id.view_error);
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerView);

        switch (status_a) {
            case Constants.LOADING:
                status = status_a;
                loading_view.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
                error_view.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case Constants.EMPTY:
                status = status_a;
                empty_view.setVisibility(View.VISIBLE);
                loading_view.setVisibility(View.GONE);
                error_view.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case Constants.ERROR:
                status = status_a;
                error_view.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
                loading_view.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case Constants.NORMAL:
                status = status_a;
                recyclerView.setVisibility(View.VISIBLE);
                error_view.setVisibility(View.GONE);
                empty_view.setVisibility(View.GONE);
                loading_view.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_notif_ic)
        ImageView ivNotifIc;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_subject)
        TextView tvSubject;
        @Bind(R.id.tv_notif_name)
        TextView tvNotifName;
        @Bind(R.id.shortmessage_TV)
        TextView shortmessageTV;
        @Bind(R.id.ll_inbox)
        LinearLayout llInbox;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Fills one row from its data and sets its click listener. The icon is loaded from the
         * row's image through Glide, with the inbox icon as placeholder.
         */
        public void bind(ResInboxModel.Parameter data) {
            if (data.getInboxCategoryName().equalsIgnoreCase("Discipline")) {

            } else if (data.getInboxCategoryName().equalsIgnoreCase("Achievements")) {

            } else if (data.getInboxCategoryName().equalsIgnoreCase("Intimations")) {

            } else if (data.getInboxCategoryName().equalsIgnoreCase("Greetings")) {

            } else if (data.getInboxCategoryName().equalsIgnoreCase("Examination")) {

            } else if (data.getInboxCategoryName().equalsIgnoreCase("Bus")) {

            }
            tvNotifName.setText(data.getInboxCategoryName());
            tvDate.setText(HelperMethods.noticeDateTimeFormatter(data.getSentAt()));
            tvSubject.setText(data.getSubject());
            shortmessageTV.setText(data.getMessage());
            Glide.with(activity).load(data.getImage()).placeholder(R.drawable.inbox_icn).into(ivNotifIc);

            // On click, posts an InboxEventModel with the row's current adapter position and the
            // shared list as a sticky event, which stays available to subscribers that register
            // later, then opens InboxDetailActivity. The position is read at click time, so it
            // reflects rows swiped away after binding.
            llInbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //add info to evenbus sticky and call new screen
                    EventBus.getDefault().postSticky(new InboxEventModel(getAdapterPosition(), listOfInboxParameter));
                    activity.startActivity(new Intent(context, InboxDetailActivity.class));
                }
            });
        }
    }
}
