/*
 * Abstract base for view holders that hands the row view straight to RecyclerView.ViewHolder.
 */
package com.ralterix.mail.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
