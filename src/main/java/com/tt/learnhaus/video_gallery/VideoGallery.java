/*
 * Shows a paged list of either rhymes or gallery videos, chosen by the intent's type extra, under
 * a collapsing app bar. onCreate binds the views, picks the title by type, loads the first page
 * from offset 0 when a network is available, and installs a scroll listener. The scroll listener
 * and the Retrofit callbacks share isAlreadyLoading, MAX_SCROLLING_LIMIT and the parameters list.
 * Scrolling past the limit requests the next page at offset parameters.size(), and a success
 * appends to the list that the adapter displays. A failure releases the flag and shows the empty
 * view if nothing is displayed yet.
 */
package com.tt.learnhaus.video_gallery;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.global.Constants;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoGallery extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.titlelayout)
    RelativeLayout titlelayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.view)
    MaterialProgressBar view;
    @Bind(R.id.view_loading)
    RelativeLayout viewLoading;
    @Bind(R.id.view_empty)
    RelativeLayout viewEmpty;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.view_error)
    RelativeLayout viewError;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.ivImage)
    ImageView ivImage;

    String type;
    /**
     * Holds a string resource id, not text; the collapsed toolbar title reuses it.
     */
    int type_string;
    VideoAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Scroll threshold in items; it grows by 20 each time a load is triggered, so pages are
     * requested at 20, 40, 60 and so on, and goes back by 20 when that load fails.
     */
    private int MAX_SCROLLING_LIMIT = 20;
    /**
     * Set when scrolling starts a page load and cleared by either callback, so scrolling starts at
     * most one request until a response or failure arrives.
     */
    private boolean isAlreadyLoading;
    /**
     * Created on the first successful page and shared with the adapter; its size is the offset of
     * the next page.
     */
    List<ResVideoGallery.Parameter> parameters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_gallery);
        // Binding must follow setContentView, since the fields are looked up in the inflated
        // layout, and the toolbar and ivImage calls below depend on it.
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);
        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // colour.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhiteTrans));
        }

        addAppBarOnOffsetChangeListener(this);

        type = getIntent().getStringExtra("type");
        // Only the exact value rhymes selects the rhymes title, header image and request; every
        // other value uses the video gallery ones.
        if (type.equals("rhymes")) {
            type_string = R.string.rhymes;
            ivImage.setImageResource(R.drawable.ic_rhymes_pic);
        } else {
            type_string = R.string.video_gallery;
        }

        tvTitle.setText(type_string);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Without a network no first page is requested, and parameters stays null.
        if (isNetworkAvailable()) {
            loadDataFromServer(0);
        }

        setInfiniteScroller();


    }

    public void addAppBarOnOffsetChangeListener(Activity activity) {
        AppBarLayout appBarLayout = (AppBarLayout) activity.findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            int scrollRange = -1;
            boolean isShow = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read once, on the first callback, and reused after
                // that.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 down to minus the range, so a sum of 0 means fully
                // collapsed, for example a range of 300 with an offset of -300. The title then
                // moves into the toolbar. isShow makes the other branch run only once after a
                // collapse, not on every offset change.
                if (scrollRange + verticalOffset == 0) {
                    tvToolbarTitle.setText(getResources().getString(type_string));
                    titlelayout.setVisibility(View.GONE);

                    isShow = true;
                } else if (isShow) {
                    tvToolbarTitle.setText(getResources().getString(R.string.school_name));
                    titlelayout.setVisibility(View.VISIBLE);
                    isShow = false;
                }
            }
        });
    }

    private void setInfiniteScroller() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The +2 starts loading just before the end. With the limit at 20, a last visible
                // index of 18 gives 20, which is not over the limit. Index 19, the twentieth row,
                // gives 21 and triggers a load.
                int lastPos = linearLayoutManager.findLastVisibleItemPosition() + 2;
                if (!isAlreadyLoading) {
                    if (lastPos > MAX_SCROLLING_LIMIT) {
                        isAlreadyLoading = true;
                        MAX_SCROLLING_LIMIT = MAX_SCROLLING_LIMIT + 20;
                        if (parameters != null && parameters.size() > 0) {
                            // The offset is the number of entries already held, so with 20 entries
                            // the request asks for entries from 20 on.
                            loadDataFromServer(parameters.size());
                        }

                    }
                }
            }
        });
    }

    /**
     * Shows the loading overlay, then sends an asynchronous request whose start_count is num as
     * text. The rhymes type goes to getRhymes and every other type to getYouTubeVideos.
     */
    private void loadDataFromServer(int num) {
        viewLoading.setVisibility(View.VISIBLE);
        Call<ResVideoGallery> call;
        if (type.equals("rhymes")) {
            call = HelperMethods.ApisWithConverter().getRhymes(new ReqVideoGallery(num + ""));
        } else {
            call = HelperMethods.ApisWithConverter().getYouTubeVideos(new ReqVideoGallery(num + ""));
        }
        // enqueue returns at once; the callbacks below run later, and on Android Retrofit delivers
        // them on the main thread, so they can touch views directly.
        call.enqueue(new Callback<ResVideoGallery>() {
            @Override
            public void onResponse(Response<ResVideoGallery> response) {
                isAlreadyLoading = false;
                viewLoading.setVisibility(View.GONE);
                if (response.body() != null) {
                    if (response.body().getSuccess()) {
                        // The list is created only here, so it is non-null only after a successful
                        // response.
                        if (parameters == null) {
                            parameters = new ArrayList<>();
                        }
                        parameters.addAll(response.body().getParameters());
                        // The first success creates the adapter over the shared list; later pages
                        // only notify it, because it already holds that same list.
                        if (adapter == null) {
                            adapter = new VideoAdapter(VideoGallery.this, parameters);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // An unsuccessful result shows the empty view only while nothing has been
                        // displayed; with pages already loaded it keeps the list and only shows
                        // the server message.
                        if (adapter == null) {
                            viewEmpty.setVisibility(View.VISIBLE);
                        }
                        toastShort(response.body().getMessage());
                    }
                } else {
                    onFailure(null);    // an HTTP error status: no body
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isAlreadyLoading = false;
                // The first page, num 0, never raised the limit, so the limit is not lowered for
                // it. A failed page at offset 20 takes the limit from 40 back to 20, so the next
                // scroll retries.
                if (num > 0) {
                    MAX_SCROLLING_LIMIT = MAX_SCROLLING_LIMIT - 20;
                }
                viewLoading.setVisibility(View.GONE);
                if (adapter == null) {
                    viewEmpty.setVisibility(View.VISIBLE);
                }
                toastShort("Failed to load message");
            }
        });
    }
}
