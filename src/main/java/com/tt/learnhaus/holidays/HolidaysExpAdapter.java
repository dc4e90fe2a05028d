/*
 * Adapts a list of HolidayParent month groups to an expandable RecyclerView. Each parent inflates
 * a header row and each child inflates a holiday row. The library then calls the bind methods with
 * the group or holiday object to fill them.
 */
package com.tt.learnhaus.holidays;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentObject;
import com.tt.learnhaus.R;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.List;

public class HolidaysExpAdapter extends ExpandableRecyclerAdapter<CategoryParentViewHolder, SubCategoryChildViewHolder>{
    private LayoutInflater mInflater;
    Activity context;

    public HolidaysExpAdapter(Activity activity, List<ParentObject> parentItemList) {
        super(activity, parentItemList);
        this.context = activity;
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    public CategoryParentViewHolder onCreateParentViewHolder(ViewGroup viewGroup) {
        View category_view = mInflater.inflate(R.layout.item_holiday_header, viewGroup, false);
        return new CategoryParentViewHolder(category_view);
    }

    @Override
    public SubCategoryChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup) {
        View subcategory_view = mInflater.inflate(R.layout.item_holiday_list_item, viewGroup, false);
        return new SubCategoryChildViewHolder(subcategory_view);
    }

    @Override
    public void onBindParentViewHolder(CategoryParentViewHolder holder, int position, Object o) {
        // The cast assumes every parent is a HolidayParent. With three holidays the header reads
        // the formatted month plus " (3)". A null child list would throw here.
        HolidayParent category = (HolidayParent) o;
        // Month name followed by the number of holidays in it
        holder.tvMonthName.setText(HelperMethods.holidaysDateTimeFormatter(category.getMonth())+" ("+category.getChildObjectList().size()+")");
    }

    @Override
    public void onBindChildViewHolder(SubCategoryChildViewHolder holder, int position, Object o) {
        // Children must be HolidaysChild objects; the reason is shown as given and the date string
        // is passed through HelperMethods.myDateTimeFormatter.
        HolidaysChild subcategory = (HolidaysChild) o;
        holder.tvReason.setText(subcategory.getReason());
        holder.tvDate.setText(HelperMethods.myDateTimeFormatter(subcategory.getDate()));
    }
}
