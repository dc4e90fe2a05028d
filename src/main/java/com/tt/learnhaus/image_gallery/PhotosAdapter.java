/*
 * Turns each PhotosRes.Parameter into a grid cell: onCreateViewHolder inflates item_photo once per
 * recycled view, and onBindViewHolder loads that picture's URL into it through Glide.
 */
package com.tt.learnhaus.image_gallery;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tt.learnhaus.R;

import java.util.List;

/**
 * The album's photos in the grid. It keeps the caller's list, which PhotosList fills and notifies.
 */
public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.ViewHolder> {

    List<PhotosRes.Parameter> photos;
    Activity activity;

    public PhotosAdapter(Activity activity, List<PhotosRes.Parameter> photos) {
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide ties the load to the activity's lifecycle, and loading into a recycled ImageView
        // cancels that view's earlier request, so a reused cell does not end up with the previous
        // picture; the placeholder fills the cell until the new one arrives.
        Glide.with(activity)
                .load(photos.get(position).getImageUrl())
                .placeholder(R.drawable.ic_photo_placeholder)
                .into(holder.ivPhoto);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
        }
    }
}
