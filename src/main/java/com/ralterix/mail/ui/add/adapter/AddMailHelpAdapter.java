/*
 * Binds each AddMailHelpItem to one row of the item_add_mail_help layout, showing the item's icon
 * and title; BaseQuickAdapter creates the holders and calls convert for each row it binds.
 */
package com.ralterix.mail.ui.add.adapter;

import addhelp.AddMailHelpItem;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.whzmjy.mailbox.R;

import kotlin.jvm.internal.Intrinsics;

public final class AddMailHelpAdapter extends BaseQuickAdapter<AddMailHelpItem, BaseViewHolder> {

    public AddMailHelpAdapter() {
        // Passing null as the data list starts the adapter empty, so rows appear only after items
        // are supplied through the base adapter.
        super(R.layout.item_add_mail_help, null);
    }

    @Override
    public final void convert(final BaseViewHolder holder, final AddMailHelpItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // getViewOrNull returns null when the row layout lacks that id, so each view is filled
        // only if present instead of throwing.
        ImageView iconView = holder.getViewOrNull(R.id.must_icon_iv);
        TextView titleView = holder.getViewOrNull(R.id.must_title_tv);
        if (iconView != null) {
            iconView.setImageResource(item.icon.getIconResId());
        }
        if (titleView != null) {
            titleView.setText(item.title);
        }
    }
}
