/*
 * The dashboard grid (dashboard_type 1). Position 0 is a full-width header holding the school's
 * banners in a slider; every other position is one feature tile with its localized title, its icon
 * and a badge with the count of unseen push messages stored under the tile's English title.
 */
package com.tt.learnhaus.dash_board_screen;

import android.app.Activity;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.tt.learnhaus.R;
import com.tt.learnhaus.holidays.HolidaysReq;
import com.tt.learnhaus.homework_screen.BannerResponse;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.Arrays;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

public class DashBoardGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TILE = 1;

    Activity activity;
    /**
     * Localized titles, possibly filtered; tile i is features.get(i - 1).
     */
    List<String> features;
    ResDashboard.Parameters parameters;
    /**
     * The unfiltered English titles; entry i belongs to entry i of allFeatures. A subclass given no
     * English list passes null and the titles are read here.
     */
    List<String> featuresEnglish;
    /**
     * The unfiltered localized array, used to find a title's index in featuresEnglish and icons.
     */
    List<String> allFeatures;
    int[] icons;
    /**
     * Null until the banner request succeeds.
     */
    List<BannerResponse.Parameter> banners;

    public DashBoardGridAdapter(Activity activity, List<String> features, ResDashboard.Parameters parameters, List<String> featuresEnglish) {
        this.activity = activity;
        this.features = features;
        this.parameters = parameters;
        this.allFeatures = Arrays.asList(activity.getResources().getStringArray(R.array.dashboard_items));
        // Read after allFeatures: englishTitles resets the activity's resources to its configuration.
        this.featuresEnglish = featuresEnglish != null ? featuresEnglish : DashboardOnClick.englishTitles(activity);
        TypedArray iconArray = activity.getResources().obtainTypedArray(R.array.dashboard_icons);
        icons = new int[iconArray.length()];
        for (int i = 0; i < icons.length; i++) {
            icons[i] = iconArray.getResourceId(i, 0);
        }
        iconArray.recycle();
        loadBanners();
    }

    public boolean isHeader(int position) {
        return position == 0;
    }

    /**
     * The tile layout; both layouts carry the same ids.
     */
    protected int getTileLayout() {
        return R.layout.item_dashboard_tile;
    }

    private void loadBanners() {
        HelperMethods.ApisWithConverter().getBannerDetails(new HolidaysReq()).enqueue(new Callback<BannerResponse>() {
            @Override
            public void onResponse(Response<BannerResponse> response) {
                if (response.body() != null && response.body().getSuccess()) {
                    banners = response.body().getParameters();
                    notifyItemChanged(0);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                HelperMethods.sop("Banners not loaded: " + t.getMessage());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? TYPE_HEADER : TYPE_TILE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.item_dashboard_header, parent, false));
        }
        return new TileHolder(inflater.inflate(getTileLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)) {
            bindHeader((HeaderHolder) holder);
        } else {
            bindTile((TileHolder) holder, position);
        }
    }

    private void bindHeader(HeaderHolder holder) {
        // The sliders are added once per banner list, so scrolling back does not restart them.
        if (banners == null || holder.shownBanners == banners) {
            return;
        }
        BaseSliderView.OnSliderClickListener listener = activity instanceof BaseSliderView.OnSliderClickListener
                ? (BaseSliderView.OnSliderClickListener) activity : null;
        holder.slider.removeAllSliders();
        for (BannerResponse.Parameter banner : banners) {
            holder.slider.addSlider(new TextSliderView(activity)
                    .image(banner.getImageUrl())
                    .description(banner.getTitle())
                    .setOnSliderClickListener(listener));
        }
        holder.shownBanners = banners;
    }

    private void bindTile(TileHolder holder, final int position) {
        String title = features.get(position - 1);
        int index = allFeatures.indexOf(title);
        final String englishTitle = featuresEnglish.get(index);
        holder.title.setText(title);
        holder.icon.setImageResource(icons[index]);
        int count = HelperMethods.getSharedPrefs(activity, englishTitle, 0);
        holder.badge.setText("" + count);
        holder.badge.setVisibility(count != 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As for a tapped notification, the feature's count is zeroed before it opens.
                HelperMethods.setSharedPrefs(activity, englishTitle, 0);
                notifyItemChanged(position);
                DashboardOnClick.openActivity(activity, englishTitle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return features.size() + 1;
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        SliderLayout slider;
        List<BannerResponse.Parameter> shownBanners;

        HeaderHolder(View itemView) {
            super(itemView);
            slider = (SliderLayout) itemView.findViewById(R.id.banner_slider);
        }
    }

    static class TileHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView badge;

        TileHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.tile_IMG);
            title = (TextView) itemView.findViewById(R.id.tile_TV);
            badge = (TextView) itemView.findViewById(R.id.tileBadge_TV);
        }
    }
}
