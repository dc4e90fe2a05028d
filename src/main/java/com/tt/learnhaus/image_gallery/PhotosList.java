/*
 * Shows the photos of one album in a three-column grid. The album comes from a sticky EventBus
 * event read in onCreate. onDestroy removes that event only when the activity is really finishing,
 * so a recreated instance reads the same album. When the network is available, onCreate calls
 * getPhotosList, which shows the loading view and posts a GalleryReq with the album id. A
 * successful reply is appended to parameters and shown through a created or refreshed adapter. A
 * failed or unsuccessful reply shows the empty view and a toast.
 */
package com.tt.learnhaus.image_gallery;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.utils.HelperMethods;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Callback;
import retrofit2.Response;

public class PhotosList extends BaseActivity {


    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar) AppBarLayout appbar;
    @Bind(R.id.recyclerView) RecyclerView recyclerView;
    @Bind(R.id.view) MaterialProgressBar view;
    @Bind(R.id.view_loading) RelativeLayout viewLoading;
    @Bind(R.id.view_empty) LinearLayout viewEmpty;
    @Bind(R.id.textView2) TextView textView2;
    @Bind(R.id.view_error) RelativeLayout viewError;
    @Bind(R.id.main_content) CoordinatorLayout mainContent;
    @Bind(R.id.titlelayout) LinearLayout titlelayout;
    @Bind(R.id.back_IMG) ImageView backIMG;
    @Bind(R.id.imgEmpty) ImageView imgEmpty;

    /**
     * Must be posted as a sticky event before this screen starts, because onCreate calls
     * album.getTitle() without a null check.
     */
    AlbumsRes.Parameter album;
    GridLayoutManager gridLayoutManager;

    /**
     * Created on the first successful reply and handed to the adapter, so later replies addAll
     * into the same list and notifyDataSetChanged shows them.
     */
    List<PhotosRes.Parameter> parameters;
    PhotosAdapter adapter;
    String type;
    private int MAX_SCROLLING_LIMIT = 20;
    private boolean isAlreadyLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_list);
        // Must follow setContentView, since the binder looks the ids up in the inflated layout.
        ButterKnife.bind(this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        initToolbar(toolbar);
        // kept posted so the screen finds its album again when it is recreated (e.g. on rotation)
        album = EventBus.getDefault().getStickyEvent(AlbumsRes.Parameter.class);

        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhiteTrans));
        }
        addAppBarOnOffsetChangeListener(this);

        tvToolbarTitle.setText(album.getTitle());

        // 3 is the span count: each row holds three photos.
        gridLayoutManager = new GridLayoutManager(this, 3);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);

        // Without a network no request is sent, and neither the loading view nor the empty view is
        // changed here.
        if (isNetworkAvailable())
            getPhotosList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is only being recreated, so the album survives a
        // rotation but is dropped on a real exit.
        if (isFinishing()) {
            EventBus.getDefault().removeStickyEvent(album);
        }
    }

    public void addAppBarOnOffsetChangeListener(Activity activity) {

        AppBarLayout appBarLayout = (AppBarLayout) activity.findViewById(R.id.appbar);
        // Tracks whether the app bar has been fully collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow flips to true once the bar is fully collapsed and back to false on the first
            // offset after that.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read on the first callback, once the bar has been laid
                // out, and then cached. For example, with a range of 300, an offset of -300 gives
                // 300 + -300 = 0, which means collapsed.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    isShow = true;
                } else if (isShow) {
                    isShow = false;
                }
            }
        });


    }

    private void getPhotosList() {

        viewLoading.setVisibility(View.VISIBLE);

        HelperMethods.ApisWithConverter().getImagesByAlbumId(new GalleryReq(album.getAlbumId()))
                .enqueue(new Callback<PhotosRes>() {
                    @Override
                    public void onResponse(Response<PhotosRes> response) {


                        // Hidden first, so it disappears on both the success branch and the
                        // unsuccessful-reply branch.
                        viewLoading.setVisibility(View.GONE);

                        if (response.body() != null) {

                            if (response.body().getSuccess()) {


                                // Each successful reply appends to the list, so calling this again
                                // adds the photos again rather than replacing them.
                                if (parameters == null) {
                                    parameters = new ArrayList<>();
                                }

                                parameters.addAll(response.body().getParameters());

                                if (adapter == null) {
                                    adapter = new PhotosAdapter(PhotosList.this, parameters);
                                    recyclerView.setAdapter(adapter);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }


                            } else {

                                viewEmpty.setVisibility(View.VISIBLE);

                                // The server's own message explains why no photos were returned.
                                toastShort(response.body().getMessage());
                            }

                        } else {
                            // Calls this callback's own onFailure; the null Throwable is never
                            // read there.
                            onFailure(null);    // an HTTP error status: no body
                        }


                    }

                    @Override
                    public void onFailure(Throwable t) {

                        viewLoading.setVisibility(View.GONE);
                        viewEmpty.setVisibility(View.VISIBLE);


                        toastShort("Failed to load message");

                    }
                });


    }

}
