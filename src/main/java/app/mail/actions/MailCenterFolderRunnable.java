/*
 * Carries out one of several list or toast updates on a MailCenterFragment, picked by a type fixed
 * at construction. The two-argument constructor always gives type 0, the folder-switch reset, and
 * the three-argument one sets the type explicitly. Each branch first null-checks the values it
 * captured and then works through the fragment's binding, which is read at run time rather than
 * stored.
 */
package app.mail.actions;

import android.view.View;

import com.ralterix.mail.ui.main.MailCenterFragment;
import com.ralterix.mail.ui.main.adapter.MailCenterAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import mail.task.FolderType;
import mail.task.MailSessionHolder;
import util.ToastUtils;

/**
 * Type 0 resets the list for a folder switch. Other types use folderName as toast text, and types
 * 1 to 3 also call refreshLayout.finishRefresh(): type 1 shows the toast first, types 2 and 3 make the call
 * first.
 */
public final class MailCenterFolderRunnable implements Runnable {

    /**
     * Selects the branch in run(); any value above 3 takes the default branch, which only shows
     * the toast.
     */
    public final int type;
    /**
     * Folder name for type 0; toast text for every other type.
     */
    public final String folderName;
    public final MailCenterFragment fragment;

    public MailCenterFolderRunnable(MailCenterFragment mailCenterFragment, String folderName) {
        this.type = 0;
        this.folderName = folderName;
        this.fragment = mailCenterFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(folderName, "$folderName");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The trash is recognised by comparing with the folder name MailSessionHolder
                // resolves for DELETED_MESSAGES; in the trash the adapter hides the unread mark.
                boolean inTrash = Intrinsics.areEqual(folderName, MailSessionHolder.folderName(FolderType.DELETED_MESSAGES));
                MailCenterAdapter mailCenterAdapter = fragment.mailAdapter;
                if (inTrash) {
                    mailCenterAdapter.hideUnreadMark = true;
                } else {
                    mailCenterAdapter.hideUnreadMark = false;
                }
                // The old rows are replaced by an empty list and the label reads Unread(0), so
                // nothing from the previous folder stays on screen.
                mailCenterAdapter.setList(new ArrayList());
                fragment.getBinding().unreadCount.setText("未读(0)");
                // The must-read row shows only for the inbox, matched by either "INBOX" or "收件箱".
                if (Intrinsics.areEqual(folderName, "INBOX") || Intrinsics.areEqual(folderName, "收件箱")) {
                    View mustReadAny = fragment.getBinding().mustReadAny;
                    Intrinsics.checkNotNullExpressionValue(mustReadAny, "mustReadAny");
                    mustReadAny.setVisibility(View.VISIBLE);
                    return;
                } else {
                    View mustReadAny = fragment.getBinding().mustReadAny;
                    Intrinsics.checkNotNullExpressionValue(mustReadAny, "mustReadAny");
                    mustReadAny.setVisibility(View.GONE);
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(folderName, "$it");
                ToastUtils.showToast(fragment, folderName);
                fragment.getBinding().refreshLayout.finishRefresh();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(folderName, "$it");
                fragment.getBinding().refreshLayout.finishRefresh();
                ToastUtils.showToast(fragment, folderName);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(folderName, "$it");
                fragment.getBinding().refreshLayout.finishRefresh();
                ToastUtils.showToast(fragment, folderName);
                return;
            // Any type outside 0 to 3 shows the toast and leaves the refresh indicator running.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(folderName, "$it");
                ToastUtils.showToast(fragment, folderName);
                return;
        }
    }

    /**
     * Used for the toast cases; folderName here holds the message text, not a folder.
     */
    public MailCenterFolderRunnable(MailCenterFragment mailCenterFragment, String folderName, int type) {
        this.type = type;
        this.fragment = mailCenterFragment;
        this.folderName = folderName;
    }
}
