package com.ralterix.mail.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.whzmjy.mailbox.R;

import viewholder.AdViewHolder;
import viewholder.EmptyViewHolder;
import viewholder.ItemViewHolder;

/**
 * Rows come in three holder kinds: item, ad and empty, each inflated from its own layout.
 */
public abstract class BaseListAdAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Empty holders get their container cleared on every bind, so a recycled empty row never
        // shows views left from an earlier use.
        if (holder instanceof EmptyViewHolder) {
            LinearLayout linearLayout = (LinearLayout) ((EmptyViewHolder) holder).itemView.findViewById(R.id.container);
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
     * Layout resource the subclass supplies for ad rows.
     */
    public abstract int getAdLayoutId();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        throw null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        throw null;
    }

    /**
     * Layout resource the subclass supplies for ordinary item rows.
     */
    public abstract int getLayoutId();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gets an item row and 1 an ad row; every other view type falls through to
        // the empty-row layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
            return new ItemViewHolder(view);
        }
        if (viewType == 1) {
            View view2 = LayoutInflater.from(parent.getContext()).inflate(getAdLayoutId(), parent, false);
            return new AdViewHolder(view2);
        }
        View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
        return new EmptyViewHolder(view3);
    }
}
