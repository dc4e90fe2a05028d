/*
 * Shows the food menu under a collapsing toolbar. onCreate binds views, sets the title and header
 * image, attaches a vertical list layout and, if the network check passes, calls
 * loadDataFromServer. The asynchronous reply hides the loading view. It then either fills the
 * parameters list shown by FoodAdapter or reveals the empty view with a toast.
 */
package com.tt.learnhaus.food_menu;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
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

import retrofit2.Response;

public class FoodMenuList extends BaseActivity {

  @Bind(R.id.tv_title) TextView tvTitle;
  @Bind(R.id.tv_toolbar_title) TextView tvToolbarTitle;
  @Bind(R.id.toolbar) Toolbar toolbar;
  @Bind(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
  @Bind(R.id.appbar) AppBarLayout appbar;
  @Bind(R.id.recyclerView) RecyclerView recyclerView;
  @Bind(R.id.view) MaterialProgressBar view;
  @Bind(R.id.view_loading) RelativeLayout viewLoading;
  @Bind(R.id.view_empty) RelativeLayout viewEmpty;
  @Bind(R.id.textView2) TextView textView2;
  @Bind(R.id.view_error) RelativeLayout viewError;
  @Bind(R.id.main_content) CoordinatorLayout mainContent;
  @Bind(R.id.ivImage) ImageView ivImage;

  String type;
  int type_string;
  LinearLayoutManager linearLayoutManager;
  List<FoodMenuResponse.Parameter> parameters;
  FoodAdapter adapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_video_gallery);
    ButterKnife.bind(this);
    initToolbar(toolbar);
    setToolbarNavigationIcon(Constants.BACK);

    // type_string is a string resource id, not text; it sets the header title and, through
    // getString, the title given to the app-bar helper.
    type_string = R.string.food_menu;
    ivImage.setImageResource(R.drawable.ic_food_menu);

    tvTitle.setText(type_string);
    HelperMethods.setAppBar_AddOnOffsetChangedListener(this, appbar, tvToolbarTitle,
        getString(type_string));
    linearLayoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(linearLayoutManager);

    // Without network no request is sent, so the loading view stays hidden and the list gets no
    // adapter.
    if (isNetworkAvailable()) loadDataFromServer();
  }

  private void loadDataFromServer() {
    viewLoading.setVisibility(View.VISIBLE);

    HelperMethods.ApisWithConverter().getFoodMenu(new FoodRequest(FoodMenuList.this))
        .enqueue(new retrofit2.Callback<FoodMenuResponse>() {
          @Override public void onResponse(Response<FoodMenuResponse> response) {
            viewLoading.setVisibility(View.GONE);

            // The else pairs with the success check, not the null check. A null body only hides
            // the loading view, while success false shows the empty view and the server message.
            if (response.body() != null) if (response.body().getSuccess()) {
              // Entries are appended to one list the adapter holds by reference. The first reply
              // creates and attaches the adapter, and later ones add rows and call
              // notifyDataSetChanged.
              if (parameters == null) parameters = new ArrayList<>();
              parameters.addAll(response.body().getParameters());
              if (adapter == null) {
                adapter = new FoodAdapter(FoodMenuList.this, parameters);
                recyclerView.setAdapter(adapter);
              } else adapter.notifyDataSetChanged();
            } else {
              viewEmpty.setVisibility(View.VISIBLE);
              toastShort(response.body().getMessage());
            }
          }

          @Override public void onFailure(Throwable t) {
            // Any Retrofit failure hides loading and shows the empty view, not viewError.
            viewLoading.setVisibility(View.GONE);
            viewEmpty.setVisibility(View.VISIBLE);
            toastShort("Failed to load message");
          }
        });
  }
}
