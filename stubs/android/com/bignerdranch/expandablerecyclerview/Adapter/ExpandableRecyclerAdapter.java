/*
 * Stand-in for expandablerecyclerview 1.x's ExpandableRecyclerAdapter (only 2.x, another API, can be
 * had here): a RecyclerView.Adapter over a list of parents, all collapsed at first. A click on a
 * parent's row, or on its custom animation view, inserts its children after it, or removes them
 * again; the custom animation view (an arrow) is turned by 180 degrees while the parent is expanded.
 */
package com.bignerdranch.expandablerecyclerview.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Model.ParentObject;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public abstract class ExpandableRecyclerAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;
    private static final long DEFAULT_ROTATE_DURATION_MS = 200;

    /** The rows shown: every parent, each expanded one followed by its children. */
    private final List<Object> items;
    private final Set<ParentObject> expanded = Collections.newSetFromMap(new IdentityHashMap<ParentObject, Boolean>());
    private int customParentAnimationViewId;
    private long animationDuration;
    private boolean parentAndIconExpandOnClick;

    public ExpandableRecyclerAdapter(Context context, List<ParentObject> parentItemList) {
        items = new ArrayList<Object>(parentItemList);
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int position, Object parentObject);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childObject);

    /**
     * The view of the parent row (an arrow) that expands or collapses it when clicked and turns with it.
     * Once it is set, a click elsewhere on the row does so only after setParentAndIconExpandOnClick(true).
     */
    public void setCustomParentAnimationViewId(int customParentAnimationViewId) {
        this.customParentAnimationViewId = customParentAnimationViewId;
    }

    /** The arrow turns over 200 ms; until this is called it turns at once. */
    public void setParentClickableViewAnimationDefaultDuration() {
        animationDuration = DEFAULT_ROTATE_DURATION_MS;
    }

    public void setParentAndIconExpandOnClick(boolean parentAndIconExpandOnClick) {
        this.parentAndIconExpandOnClick = parentAndIconExpandOnClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof ParentObject ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_PARENT ? onCreateParentViewHolder(parent) : onCreateChildViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (!(item instanceof ParentObject)) {
            onBindChildViewHolder((CVH) holder, position, item);
            return;
        }
        final PVH parentHolder = (PVH) holder;
        View.OnClickListener toggle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(parentHolder);
            }
        };
        View arrow = arrowOf(parentHolder);
        if (arrow != null) {
            arrow.animate().cancel();
            arrow.setRotation(expanded.contains(item) ? 180 : 0);
            arrow.setOnClickListener(toggle);
        }
        parentHolder.itemView.setOnClickListener(arrow == null || parentAndIconExpandOnClick ? toggle : null);
        onBindParentViewHolder(parentHolder, position, item);
    }

    private View arrowOf(PVH holder) {
        return customParentAnimationViewId == 0 ? null : holder.itemView.findViewById(customParentAnimationViewId);
    }

    private void toggle(PVH holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;     // the row is being removed
        }
        ParentObject parent = (ParentObject) items.get(position);
        List<Object> children = parent.getChildObjectList();
        boolean expanding = !expanded.remove(parent);
        if (expanding) {
            expanded.add(parent);
            items.addAll(position + 1, children);
            notifyItemRangeInserted(position + 1, children.size());
        } else {
            items.subList(position + 1, position + 1 + children.size()).clear();
            notifyItemRangeRemoved(position + 1, children.size());
        }
        View arrow = arrowOf(holder);
        if (arrow != null) {
            arrow.animate().rotation(expanding ? 180 : 0).setDuration(animationDuration);
        }
    }
}
