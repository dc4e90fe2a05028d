/*
 * Feeds a list of albums to a RecyclerView. Each row is inflated from single_row_album, and the
 * inner ViewHolder writes the album title into a TextView and loads the album's image URL with
 * Glide, showing a placeholder until the image arrives. Tapping the image posts that album as a
 * sticky EventBus event and starts PhotosList, which can read it from there. The adapter keeps the
 * caller's list object rather than a copy, so its owner appends to that list and then calls
 * notifyDataSetChanged.
 */
package com.tt.learnhaus.image_gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tt.learnhaus.R;

import de.greenrobot.event.EventBus;

import java.util.List;

public class AlbumsAdapter extends RecyclerView.Adapter<AlbumsAdapter.ViewHolder> {

    List<AlbumsRes.Parameter> albums;
    Context context;
    Activity activity;

    public AlbumsAdapter(Activity activity, List<AlbumsRes.Parameter> albums) {
        // The application context is used for Glide and for starting PhotosList. Because it is not
        // an Activity, the launch in onClick has to add FLAG_ACTIVITY_NEW_TASK.
        this.context = activity.getApplicationContext();
        this.activity = activity;
        this.albums = albums;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.single_row_album, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.bind(albums.get(position));
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_img)
        ImageView ivImg;
        @Bind(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs each time a recycled holder is shown, so the click listener is replaced on every
         * bind instead of piling up.
         */
        public void bind(AlbumsRes.Parameter parameter) {

            tvTitle.setText(parameter.getTitle());
            Glide.with(context)
                    .load(parameter.getImageUrl())
                    .placeholder(R.drawable.ic_photo_placeholder)
                    .into(ivImg);

            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at click time, not at bind time, so the posted album
                    // matches the row's current place in the list. Because the event is sticky,
                    // PhotosList still receives it if it registers after the post.
                    EventBus.getDefault().postSticky(albums.get(getAdapterPosition()));
                    context.startActivity(new Intent(context, PhotosList.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                }
            });
        }
    }


}
