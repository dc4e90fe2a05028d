/*
 * Stand-in for expandablerecyclerview 1.x's ChildViewHolder (only 2.x, another API, can be had here):
 * the ViewHolder of a child row.
 */
package com.bignerdranch.expandablerecyclerview.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
