/*
 * Binds MailAccountBean items to an account list, showing the service icon, the account address
 * and a marker on the row at selectedPosition. selectAccount moves the marker, records the chosen
 * id through AppPreferences and MailSessionHolder, and posts a MailAccountEvent on the default
 * EventBus. removeAccount drops an account and then selects the first one left.
 */
package com.ralterix.mail.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.mail.core.MailAccountBean;
import com.whzmjy.mailbox.R;

import java.util.List;

import mail.task.MailSessionHolder;

import events.MailAccountEvent;

import kotlin.jvm.internal.Intrinsics;

import app.privacy.AppPreferences;

import org.greenrobot.eventbus.EventBus;

import views.ViewHelper;

public final class MyMailAdapter extends BaseQuickAdapter<MailAccountBean, BaseViewHolder> {

    public int selectedPosition;
    /**
     * Set to the old selection by selectAccount; this class never reads it.
     */
    public int previousPosition;

    public MyMailAdapter(int layoutResId, List<MailAccountBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, MailAccountBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView iconImg = holder.getViewOrNull(R.id.must_icon_iv);
        TextView titleTv = holder.getViewOrNull(R.id.must_title_tv);
        View selectAny = holder.getViewOrNull(R.id.must_select_any);

        if (iconImg != null) {
            iconImg.setImageResource(item.getMailServiceType().getIconResId());
        }
        if (titleTv != null) {
            titleTv.setText(item.getMailAccount());
        }
        // The marker depends only on selectedPosition, so it moves only when rows are rebound,
        // which selectAccount triggers.
        if (selectedPosition == holder.getLayoutPosition()) {
            if (selectAny != null) {
                ViewHelper.show(selectAny);
            }
        } else {
            if (selectAny != null) {
                ViewHelper.hide(selectAny);
            }
        }
    }

    public final void removeAccount(MailAccountBean account) {
        if (account == null) {
            return;
        }
        MailAccountBean result = null;
        // Accounts are matched by id; if no id matches, the list and the selection stay unchanged.
        for (MailAccountBean candidate : getData()) {
            if (Intrinsics.areEqual(candidate.getId(), account.getId())) {
                result = candidate;
                break;
            }
        }
        if (result != null) {
            int pos = getData().indexOf(account);
            getData().remove(pos);
            // After a removal the first account becomes selected; if none are left, selectAccount
            // takes its empty-list branch.
            selectAccount(0);
        }
    }

    public final void selectAccount(int position) {
        previousPosition = this.selectedPosition;
        this.selectedPosition = position;
        // When the list has data, position must be a valid index, because get throws for an index
        // out of range. An account with a null id still posts its event but leaves the recorded id
        // unchanged.
        if (!getData().isEmpty()) {
            MailAccountBean item = getData().get(position);
            Integer id = item.getId();
            if (id != null) {
                AppPreferences.put(id, "lastSelectAccountId");
                MailSessionHolder.selectedAccountId = id;
            }
            EventBus.getDefault().post(new MailAccountEvent(item));
        } else {
            // With no accounts, 0 is recorded as the selected id and the event carries null.
            Integer id = 0;
            AppPreferences.put(id, "lastSelectAccountId");
            MailSessionHolder.selectedAccountId = id;
            EventBus.getDefault().post(new MailAccountEvent(null));
        }
        // Rebinding every row moves the marker from previousPosition to the new position.
        notifyDataSetChanged();
    }


}
