/*
 * Stand-in for expandablerecyclerview 1.x's ParentViewHolder (only 2.x, another API, can be had here):
 * the ViewHolder of a parent row; ExpandableRecyclerAdapter makes a click on it expand or collapse it.
 */
package com.bignerdranch.expandablerecyclerview.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ParentViewHolder extends RecyclerView.ViewHolder {

    public ParentViewHolder(View itemView) {
        super(itemView);
    }
}
