/*
 * Feeds knowledge bank rows to the activity's RecyclerView and decides which of four sibling views
 * the activity shows: loading, empty, error or the list itself. The adapter keeps the activity's
 * list object it was given, so the activity appends rows and then calls a dataSetChanged method.
 * That method notifies the RecyclerView and/or switches the visible view through setLayoutView.
 * Each row shows a formatted date, a title and an image. Tapping a row posts its position and the
 * whole list as a sticky event and opens KnowledgeBankDetailActivity.
 */
package com.tt.learnhaus.knowledge_bank_screen;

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

public class KnowledgeBankAdapter extends RecyclerView.Adapter<KnowledgeBankAdapter.ViewHolder> {
    List<ResKnowledgeBankModel.Parameter> listOfKnowledgeBankParameters;
    Context context;
    /**
     * Last layout state applied by setLayoutView; it starts as the value given to the constructor.
     */
    int status;
    Activity activity;

    public KnowledgeBankAdapter(Activity activity, int status, List<ResKnowledgeBankModel.Parameter> listOfKnowledgeBankParameters) {
        this.activity = activity;
        // The application context serves Glide and the detail Intent, while the activity itself is
        // kept for findViewById and startActivity.
        context = activity.getApplicationContext();
        this.listOfKnowledgeBankParameters = listOfKnowledgeBankParameters;
        this.status = status;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_knowledge_bank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(listOfKnowledgeBankParameters.get(position));
    }

    @Override
    public int getItemCount() {
        // While nothing is loaded and the state is still LOADING, each item count query reapplies
        // the loading view; once any other state is set this no longer happens.
        if (listOfKnowledgeBankParameters.size() == 0 && status == Constants.LOADING) {
            setLayoutView(status);
        }
        return listOfKnowledgeBankParameters.size();
    }

    /**
     * Used for later pages: refreshes the rows and shows the list view whether or not the list is
     * empty.
     */
    public void dataSetChanged() {
        notifyDataSetChanged();
        setLayoutView(Constants.NORMAL);
    }

    /**
     * ERROR and EMPTY only switch views without a notify, since the rows have not changed; NORMAL
     * also refreshes the rows. Any other value, LOADING included, does nothing.
     */
    public void dataSetChanged(int layoutStatus) {

        switch (layoutStatus) {
            case Constants.ERROR: {
                setLayoutView(Constants.ERROR);
                break;
            }
            case Constants.EMPTY: {
                setLayoutView(Constants.EMPTY);
                break;
            }
            case Constants.NORMAL: {
                notifyDataSetChanged();
                setLayoutView(Constants.NORMAL);
                break;
            }
        }


    }

    // 101: loading, 102: error, 103: empty, 104: list
    private void setLayoutView(int status) {

        // Looks the four views up in the activity on every call, so the activity's layout must
        // contain all four ids, since findViewById returns null otherwise.
        View viewLoading = activity.findViewById(R.id.view_loading);
        View viewEmpty = activity.findViewById(R.id.view_empty);
        View viewError = activity.findViewById(R.id.view_error);
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerView);

        // Each case stores the new state and makes exactly one of the four views visible and the
        // other three gone; an unknown value changes nothing.
        switch (status) {
            case Constants.LOADING: {
                this.status = status;
                viewLoading.setVisibility(View.VISIBLE);
                viewEmpty.setVisibility(View.GONE);
                viewError.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            }
            case Constants.EMPTY: {
                this.status = status;
                viewEmpty.setVisibility(View.VISIBLE);
                viewLoading.setVisibility(View.GONE);
                viewError.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            }
            case Constants.ERROR: {
                this.status = status;
                viewError.setVisibility(View.VISIBLE);
                viewEmpty.setVisibility(View.GONE);
                viewLoading.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            }
            case Constants.NORMAL: {
                this.status = status;
                recyclerView.setVisibility(View.VISIBLE);
                viewError.setVisibility(View.GONE);
                viewEmpty.setVisibility(View.GONE);
                viewLoading.setVisibility(View.GONE);
                break;
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.knowledgebank_IMG)
        ImageView knowledgebankIMG;
        @Bind(R.id.sportsType_TV)
        TextView sportsTypeTV;
        @Bind(R.id.educationType_TV)
        TextView educationTypeTV;
        @Bind(R.id.culturalType_TV)
        TextView culturalTypeTV;
        @Bind(R.id.knowledgebankhead_TV)
        TextView knowledgebankheadTV;
        @Bind(R.id.knowledgebankdate_TV)
        TextView knowledgebankdateTV;
        @Bind(R.id.LL_knowledgebank)
        LinearLayout LLKnowledgebank;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ResKnowledgeBankModel.Parameter knowledgeBankItem) {

            knowledgebankdateTV.setText(HelperMethods.noticeDateTimeFormatter(knowledgeBankItem.getAddedAt()));
            knowledgebankheadTV.setText(knowledgeBankItem.getTitle());
            // Glide is tied to the application context; the ic_k_bank drawable shows while the
            // image loads and material_flat shows if loading fails.
            Glide.with(context).load(knowledgeBankItem.getImageUrl()).placeholder(R.drawable.ic_k_bank).error(R.drawable.material_flat).into(knowledgebankIMG);
            LLKnowledgebank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posted as sticky so the event stays available to KnowledgeBankDetailActivity
                    // after it starts; the position is read at tap time, so it reflects the
                    // holder's current place in the list.
                    EventBus.getDefault().postSticky(new KnowledgeBankEventModel(getAdapterPosition(), listOfKnowledgeBankParameters));
                    activity.startActivity(new Intent(context, KnowledgeBankDetailActivity.class));
                }
            });
        }
    }


}
