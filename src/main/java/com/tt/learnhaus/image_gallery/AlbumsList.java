/*
 * Shows a three-column grid of albums fetched from the server in pages and loads more as the user
 * scrolls. onCreate binds the views, sets up the grid and the back button, asks for the page at
 * offset 0 when the network is up, and installs the scroll listener. The listener and
 * getAlbumnsList share isAlreadyLoading and MAX_SCROLLING_LIMIT. The listener sets the flag and
 * raises the limit by 20, then asks for the page that starts at the current item count, and each
 * callback clears the flag again. Every successful page is appended to one list that the adapter
 * shares.
 */
package com.tt.learnhaus.image_gallery;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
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

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Callback;
import retrofit2.Response;

public class AlbumsList extends BaseActivity {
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
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.view)
    MaterialProgressBar view;
    @Bind(R.id.view_loading)
    RelativeLayout viewLoading;
    @Bind(R.id.view_empty)
    LinearLayout viewEmpty;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.view_error)
    RelativeLayout viewError;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.back_IMG)
    ImageView backIMG;
    @Bind(R.id.imgEmpty)
    ImageView imgEmpty;
    String type;
    /**
     * Threshold on item positions. Once the last visible position plus 2 exceeds it, the next page
     * is requested. It starts at 20, grows by 20 for each paged request, and drops back by 20 when
     * a paged request fails.
     */
    private int MAX_SCROLLING_LIMIT = 20;
    /**
     * Set by the scroll listener when it decides to page, and cleared in both callbacks. While it
     * is true, further scrolling cannot start another request.
     */
    private boolean isAlreadyLoading;
    GridLayoutManager gridLayoutManager;

    AlbumsAdapter adapter;
    /**
     * Null until the first successful page arrives. After that it holds every loaded album in
     * order, and it is the same list object the adapter reads.
     */
    List<AlbumsRes.Parameter> parameters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_gallery);
        ButterKnife.bind(this);

        initToolbar(toolbar);

        tvToolbarTitle.setText(R.string.album);
        gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // When offline, no request is made. The scroll listener only pages once parameters has
        // items, so nothing loads later either.
        if (isNetworkAvailable())
            getAlbumnsList(0);

        setInfiniteScroller();

    }

    /**
     * Tracks in isShow whether the app bar is fully collapsed. verticalOffset runs from 0 down to
     * minus the total scroll range, and the range is read on the first callback, after layout. For
     * example, with a range of 300, an offset of -300 gives a sum of 0, which counts as collapsed,
     * while -120 gives 180, which does not.
     */
    public void addAppBarOnOffsetChangeListener(Activity activity) {

        AppBarLayout appBarLayout = ((AppBarLayout) activity.findViewById(R.id.appbar));
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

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

    private void setInfiniteScroller() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // With the limit at 20, a last visible position of 18 gives 20, which is not
                // greater than 20, so nothing happens. Position 19 gives 21, which starts a
                // request and raises the limit to 40.
                int lastItemPosition = gridLayoutManager.findLastVisibleItemPosition();

                if (!isAlreadyLoading) {
                    if (lastItemPosition + 2 > MAX_SCROLLING_LIMIT) {
                        isAlreadyLoading = true;
                        MAX_SCROLLING_LIMIT = MAX_SCROLLING_LIMIT + 20;

                        // The offset of the next page is the number of albums loaded so far. For
                        // example, after one page of 20 albums, the next request starts at 20.
                        if (parameters != null && parameters.size() > 0) {
                            getAlbumnsList(parameters.size());
                        }
                    }
                }
            }
        });
    }

    private void getAlbumnsList(int count) {

        viewLoading.setVisibility(View.VISIBLE);

        // The offset travels as a decimal string inside AlbumsReq. enqueue returns at once, and
        // the result arrives later in one of the two callbacks below.
        HelperMethods.ApisWithConverter().getAlbumsList(new AlbumsReq("" + count)).enqueue(new Callback<AlbumsRes>() {
            @Override
            public void onResponse(Response<AlbumsRes> response) {

                isAlreadyLoading = false;
                viewLoading.setVisibility(View.GONE);
                if (response.body() != null) {

                    if (response.body().getSuccess()) {
                        if (parameters == null) {
                            parameters = new ArrayList<>();
                        }

                        parameters.addAll(response.body().getParameters());

                        // The first successful page creates the adapter over parameters. Later
                        // pages only notify it, because the adapter already sees the appended
                        // items through the shared list.
                        if (adapter == null) {
                            adapter = new AlbumsAdapter(AlbumsList.this, parameters);
                            recyclerView.setAdapter(adapter);

                        } else {
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        // The server answered but reported failure. The empty view appears only if
                        // no album has been shown yet, and the server's message is shown as a
                        // toast in either case.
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
                // A count above 0 means the request came from the scroll listener, which had
                // already raised the limit. Lowering it again lets the next scroll past the same
                // point retry. For example, a failed request from offset 20 brings the limit back
                // from 40 to 20.
                if (count > 0) {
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
