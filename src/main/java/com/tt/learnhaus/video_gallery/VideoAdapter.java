/*
 * Shows a list of video entries in a RecyclerView, one single_row_video row each, and opens the
 * player screen when a thumbnail is tapped. The adapter keeps the caller's list itself, not a
 * copy, so VideoGallery appends pages to that same list and calls notifyDataSetChanged to show
 * them. Each ViewHolder fills the title, the formatted date, the HTML description and a
 * Glide-loaded thumbnail from one entry.
 */
package com.tt.learnhaus.video_gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tt.learnhaus.R;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    List<ResVideoGallery.Parameter> videos;
    Context context;
    Activity activity;

    public VideoAdapter(Activity activity,List<ResVideoGallery.Parameter> videos) {
        // Glide is given the application context, while the activity is kept for starting the
        // player screen.
        this.context = activity.getApplicationContext();
        this.activity=activity;
        this.videos = videos;
    }


    @Override
    public VideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params, while RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_row_video, parent, false);
        return new VideoAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(VideoAdapter.ViewHolder holder, int position) {
        holder.bind(videos.get(position));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_img)
        ImageView ivImg;

        @Bind(R.id.tv_date)
        TextView tvDate;

        @Bind(R.id.tvTitle)
        TextView tvTitle;

        @Bind(R.id.tvDescription)
        TextView tvDescription;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final ResVideoGallery.Parameter video) {
            tvTitle.setText(video.getTitle());
            tvDate.setText(HelperMethods.myDateTimeFormatter(video.getCreatedAt()));
            // The description is parsed as HTML, so markup in it shows as styled text rather than
            // literally.
            tvDescription.setText(Html.fromHtml(video.getDescription()));

            Glide.with(context).load(video.getThumpImageUrl())
                    .placeholder(R.drawable.ic_video_placeholder)
                    .error(R.drawable.ic_video_placeholder)
                    .into(ivImg);

            // A new listener replaces the old one on every bind, so a recycled row opens the video
            // it currently shows.
            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The player reads the YouTube id from the extra key video_id.
                    activity.startActivity(new Intent(activity, VideoView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("video_id",video.getYoutubeVideoId()));
                }
            });
        }

    }
}
