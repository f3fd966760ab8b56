/*
 * Abstract RecyclerView adapter that mixes content rows, ad rows and empty rows in one list.
 * Subclasses supply the content and ad layouts through getLayoutId and getAdLayoutId, and
 * onCreateViewHolder maps each view type to the matching holder. Two inner classes hook the
 * adapter into a grid: a span-size lookup and a listener that reacts to the list's scroll state.
 */
package com.ralterix.mail.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.whzmjy.mailbox.R;

import viewholder.AdViewHolder;
import viewholder.EmptyViewHolder;
import viewholder.ItemViewHolder;

public abstract class BaseListAdAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Empty rows are recycled like any other, so their container is cleared of child views
        // added during an earlier bind.
        if (holder instanceof EmptyViewHolder) {
            LinearLayout linearLayout = holder.itemView.findViewById(R.id.container);
            // A layout without a container view leaves nothing to clear.
            if (linearLayout != null) {
                linearLayout.removeAllViews();
                return;
            }
            return;
        }
        if (holder instanceof AdViewHolder) {
            throw null;
        }
        if (holder instanceof ItemViewHolder) {
            throw null;
        }
    }

    /**
     * Layout inflated for view type 1 rows.
     */
    public abstract int getAdLayoutId();

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final int getItemViewType(int position) {
        throw null;
    }

    /**
     * Layout inflated for view type 0 rows.
     */
    public abstract int getLayoutId();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gets an item row and 1 an ad row; every other view type falls through to
        // the empty-row layout.
        if (viewType == 0) {
            // The parent is passed only for layout params; attachToRoot is false because
            // RecyclerView adds the row view itself.
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
        }
        if (viewType == 1) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(getAdLayoutId(), parent, false));
        }
        return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false));
    }

    /**
     * GridLayoutManager asks this lookup how many columns the row at a position spans.
     */
    public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public final int getSpanSize(int position) {
            throw null;
        }
    }

    /**
     * Scroll-state listener that handles the idle, dragging and settling states separately.
     */
    public final class GridScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    gridLayoutManager.findFirstVisibleItemPosition();
                    gridLayoutManager.findLastVisibleItemPosition();
                    throw null;
                }
                throw null;
            }
            // Settling returns here without doing anything.
            if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                return;
            }
            throw null;
        }
    }
}
