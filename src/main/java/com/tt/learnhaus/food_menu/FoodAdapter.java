/*
 * Shows a list of food-menu entries in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates single_row_food, and the ViewHolder constructor binds its two text views through
 * ButterKnife. onBindViewHolder passes the entry at that position to the holder, which writes the
 * menu text and a formatted date. The list is held by reference, so the owner can append to it and
 * then call notifyDataSetChanged.
 */
package com.tt.learnhaus.food_menu;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.List;

public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.ViewHolder> {

  Context context;
  Activity activity;
  List<FoodMenuResponse.Parameter> foods;

  public FoodAdapter(Activity context, List<FoodMenuResponse.Parameter> foods) {
    this.context = context.getApplicationContext();
    this.activity = context;
    this.foods = foods;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating with the parent but attachToRoot false gives the row layout params from the
    // RecyclerView while leaving attachment to the RecyclerView itself.
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.single_row_food, parent, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {
    holder.bind(foods.get(position));
  }

  @Override
  public int getItemCount() {
    return foods.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_date) TextView tvDate;
    @Bind(R.id.tvTitle) TextView tvTitle;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(FoodMenuResponse.Parameter parameter) {
      tvTitle.setText(parameter.getFoodMenu());
      tvDate.setText(HelperMethods.myDateFormatter(parameter.getFoodDate()));
    }
  }
}
