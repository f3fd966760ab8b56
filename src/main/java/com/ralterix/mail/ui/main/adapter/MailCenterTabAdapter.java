/*
 * Binds FolderBean items to folder tabs and tracks one selected tab. Each bind sets the title, an
 * icon chosen by type id, a count capped at "99+", and the selected state from selectedPosition.
 * Callers move the selection with selectPosition and change a folder's count with updateCount.
 * Both methods rebind only the rows they affect.
 */
package com.ralterix.mail.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.mail.core.FolderBean;
import com.whzmjy.mailbox.R;

import kotlin.jvm.internal.Intrinsics;

import views.ViewHelper;

public final class MailCenterTabAdapter extends BaseQuickAdapter<FolderBean, BaseViewHolder> {

    /**
     * A count equal to this value hides the count label in convert.
     */
    public final int hiddenCount = -10000;

    public MailCenterTabAdapter() {
        super(R.layout.item_mail_center_tab, null);
    }

    public int selectedPosition = 0;

    @Override
    public final void convert(BaseViewHolder holder, FolderBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        View startAny = holder.getViewOrNull(R.id.must_start_any);
        TextView titleTv = holder.getViewOrNull(R.id.must_title_tv);
        TextView countTv = holder.getViewOrNull(R.id.tv_count);
        ImageView iconImg = holder.getViewOrNull(R.id.iv_icon);

        if (titleTv != null) {
            titleTv.setText(item.getTitle());
        }
        if (countTv != null) {
            // Counts above 99 show as "99+": 150 shows "99+", and 42 shows "42".
            countTv.setText(item.getCount() > 99 ? "99+" : String.valueOf(item.getCount()));
        }

        // 判断当前显示的icon
        int typeId = item.getTypeId();
        // Type ids other than 1 to 4 set no image, so the view keeps its layout default or the
        // image from its previous bind.
        if ( typeId == 1 ){
            // 收件箱
            if (iconImg != null) {
                iconImg.setImageResource(R.drawable.ic_home_menu_inbox);
            }
        } else if ( typeId == 2 ){
            // 已发送
            if (iconImg != null) {
                iconImg.setImageResource(R.drawable.ic_home_menu_sent_messages);
            }
        } else if ( typeId == 3 ){
            // 草稿
            if (iconImg != null) {
                iconImg.setImageResource(R.drawable.ic_home_menu_drafts);
            }
        } else if ( typeId == 4){
            // 已删除
            if (iconImg != null) {
                iconImg.setImageResource(R.drawable.ic_home_menu_deleted_messages);
            }
        }



        if (countTv != null) {
            // The label is visible only for positive counts; 0, negative values and hiddenCount
            // all hide it.
            countTv.setVisibility(item.getCount() == hiddenCount || item.getCount() <= 0 ? View.GONE : View.VISIBLE);
        }
        // The selected tab is drawn in its selected state.
        holder.itemView.setSelected(holder.getLayoutPosition() == selectedPosition);
        // The leading view is hidden on the first tab and shown on every other tab.
        if (holder.getLayoutPosition() == 0) {
            if (startAny != null) {
                ViewHelper.hide(startAny);
            }
        } else {
            if (startAny != null) {
                ViewHelper.show(startAny);
            }
        }
    }

    /**
     * Finds the first folder whose name equals name, using a null-safe comparison, stores count on
     * it and rebinds that row. A name that matches no folder changes nothing.
     */
    public final void updateCount(int count, String name) {
        FolderBean result = null;
        for (FolderBean folder : getData()) {
            if (Intrinsics.areEqual(folder.getFolderName(), name)) {
                result = folder;
                break;
            }
        }

        if (result != null) {
            int pos = getData().indexOf(result);
            getData().get(pos).setCount(count);
            notifyItemChanged(pos);
        }
    }

    public final void selectPosition(int position) {
        // Both the old row and the new row are rebound, so the old one loses its selected state
        // and the new one gains it. Selecting the current position rebinds that row twice.
        int previousPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(previousPosition);
        notifyItemChanged(selectedPosition);
    }
}
