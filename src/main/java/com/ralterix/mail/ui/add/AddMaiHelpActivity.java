/*
 * Screen listing one help entry per mail service type that the repository can resolve, each
 * labelled with that service's name. initView sets up the back control and a vertical list, walks
 * every service type, fills the adapter once and installs a tap handler. A tap looks up the item
 * at the tapped position and opens that service type's help URL through an ACTION_VIEW intent.
 */
package com.ralterix.mail.ui.add;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralterix.mail.core.MailServiceBean;
import com.ralterix.mail.core.MailServiceType;
import com.ralterix.mail.databinding.ActivityAddMailHelpBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.ralterix.mail.ui.add.adapter.AddMailHelpAdapter;
import com.whzmjy.mailbox.R;

import companion.AddMailCompanion;

import java.util.ArrayList;
import java.util.Iterator;

import clicklistener.BackClickListener;

import mailservice.MailServiceRepository;

import addhelp.AddMailHelpItem;

import views.ViewHelper;

public final class AddMaiHelpActivity extends BaseActivity<ActivityAddMailHelpBinding> {
    public static final AddMailCompanion Companion = new AddMailCompanion(8, 0);
    public final AddMailHelpAdapter adapter = new AddMailHelpAdapter();

    /**
     * No new-task flag is added, so the context is expected to be an Activity.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AddMaiHelpActivity.class));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_mail_help;
    }

    @Override
    public final void initView() {
        ViewHelper.setOnClick(getBinding().mustBackAny, new BackClickListener(this, 8));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(this.adapter);
        // Collects entries in the order getEntries returns the service types, which becomes the
        // on-screen order.
        ArrayList helpItems = new ArrayList();
        Iterator<MailServiceType> it = MailServiceType.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                this.adapter.setList(helpItems);
                // Reads the item from the adapter's data at the tapped position, so taps stay
                // matched to the list just set.
                this.adapter.setOnItemClickListener((quickAdapter, view, position) -> openHelp(this.adapter.getData().get(position)));
                return;
            }
            MailServiceType mailServiceType = it.next();
            // Service types that MailServiceRepository.findById does not resolve are skipped, so they
            // get no help entry.
            MailServiceBean service = MailServiceRepository.findById(mailServiceType.getId());
            if (service != null) {
                // The entry keeps the service type itself, whose help URL is opened on tap.
                helpItems.add(new AddMailHelpItem("如何获取" + service.getName() + "授权码", mailServiceType));
            }
        }
    }

    @Override
    public final void initData() {
    }

    /**
     * Opens the provider's page on getting an authorization code.
     */
    private void openHelp(AddMailHelpItem item) {
        // startActivity throws ActivityNotFoundException when no installed app can view the parsed
        // URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.icon.getHelpUrl())));
    }
}
