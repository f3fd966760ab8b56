/*
 * Binds each MessageBean to one row of the mail list. Sent mail names the recipient and other mail
 * names the sender. The name, title and body fall back to "-" when empty, and the send time is
 * shown as year-month-day with 24-hour hours and minutes. The unread dot follows the message's
 * read flag and the public hideUnreadMark switch, and the divider is hidden on the last row. Each
 * view comes from getViewOrNull, so a layout that lacks a view just skips that part.
 */
package com.ralterix.mail.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.mail.core.MessageBean;
import com.whzmjy.mailbox.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import views.ViewHelper;

public final class MailCenterAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    /**
     * True hides the unread dot even for unread messages; false shows it only for unread ones.
     */
    public boolean hideUnreadMark = false; //为 true 时隐藏未读标记

    public MailCenterAdapter() {
        // Starts with no rows; data arrives later through the adapter's list methods, for example
        // setList in the search screen.
        super(R.layout.item_mail_center, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, MessageBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView iconImg = holder.getViewOrNull(R.id.must_icon_iv);
        View unreadAny = holder.getViewOrNull(R.id.must_unread_any);
        TextView nameTv = holder.getViewOrNull(R.id.must_name_tv);
        TextView timeTv = holder.getViewOrNull(R.id.must_time_tv);
        TextView titleTv = holder.getViewOrNull(R.id.must_title_tv);
        TextView contentTv = holder.getViewOrNull(R.id.must_content_tv);
        View lineAny = holder.getViewOrNull(R.id.must_line_any);

        if (item.isSend()) {
            if (nameTv != null) {
                String name = item.getRecipient();
                if (name.length() == 0) {
                    name = item.getRecipientAccount();
                    if (name.length() == 0) {
                        name = "-";
                    }
                }
                nameTv.setText(name);
            }
        } else {
            if (nameTv != null) {
                String name = item.getSender();
                if (name.length() == 0) {
                    name = item.getSenderAccount();
                    if (name.length() == 0) {
                        name = "-";
                    }
                }
                nameTv.setText(name);
            }
        }
        if (timeTv != null) {
            // A new formatter is built on every bind, using the device's default locale.
            timeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(item.getSendTime()));
        }
        if (titleTv != null) {
            String title = item.getTitle();
            titleTv.setText(title.length() == 0 ? "-" : title);
        }
        if (contentTv != null) {
            String content = item.getContent();
            contentTv.setText(content.length() == 0 ? "-" : content);
        }

        // Read messages always hide the dot; unread ones show it unless hideUnreadMark is set.
        if (item.isRead()) {
            if (unreadAny != null) {
                ViewHelper.hide(unreadAny);
            }
        }else {
            if (hideUnreadMark){
                if (unreadAny != null) {
                    ViewHelper.hide(unreadAny);
                }
            }else {
                if (unreadAny != null) {
                    ViewHelper.show(unreadAny);
                }
            }
        }

        // Only the last position hides the divider: with five messages, position 4 hides it and
        // positions 0 to 3 show it. The size is read when a row is bound, so after rows are added
        // or removed, a row keeps its old divider state until it is bound again.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            if (lineAny != null) {
                ViewHelper.hide(lineAny);
            }
        } else {
            if (lineAny != null) {
                ViewHelper.show(lineAny);
            }
        }
    }
}
