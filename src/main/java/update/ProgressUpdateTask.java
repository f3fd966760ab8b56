/*
 * Applies a background mail task's result to a fragment on the main thread. The constructor used
 * decides which fields are filled, and kind picks the branch in run(). Kinds 0 and 1 cast both
 * binding and fragment to the drawer or mail-center types, so a caller must pass a matching pair.
 */
package update;

import com.ralterix.mail.core.MessageBean;
import com.ralterix.mail.databinding.FragmentMailCenterBinding;
import com.ralterix.mail.databinding.FragmentMailCenterDrawerBinding;
import com.ralterix.mail.ui.BaseFragment;
import com.ralterix.mail.ui.main.DraftBoxFragment;
import com.ralterix.mail.ui.main.MailCenterDrawerFragment;
import com.ralterix.mail.ui.main.MailCenterFragment;
import com.ralterix.mail.ui.main.adapter.MailCenterAdapter;

import kotlin.jvm.internal.Ref;

/**
 * UI step after a mail task, posted to the main thread. Kinds 0 (drawer), 1 (mail center) and
 * 2 (draft box): the message at index was flagged read on the server, so its row is redrawn and
 * the unread label recounted. Kind 5: the folder folderName was listed with count messages, which
 * its tab shows.
 */
public final class ProgressUpdateTask implements Runnable {
    public final Object binding;
    public final Ref.IntRef done;
    public final BaseFragment fragment;
    public final String folderName;
    /**
     * A row position for kinds 0 to 2; the folder constructor stores the message count here
     * instead.
     */
    public final int index;
    public final int kind;

    public ProgressUpdateTask(Object binding, Ref.IntRef done, BaseFragment fragment, int index, int kind) {
        this.binding = binding;
        this.done = done;
        this.fragment = fragment;
        this.folderName = null;
        this.index = index;
        this.kind = kind;
    }

    /**
     * Draft-box form with no binding, since kind 2 only redraws the row.
     */
    public ProgressUpdateTask(int index, int kind, DraftBoxFragment fragment) {
        this(null, null, fragment, index, kind);
    }

    /**
     * Folder-count form: count is stored in index for the tab adapter.
     */
    public ProgressUpdateTask(MailCenterFragment fragment, String folderName, int count, int kind) {
        this.binding = null;
        this.done = null;
        this.fragment = fragment;
        this.folderName = folderName;
        this.index = count;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MailCenterAdapter adapter = ((MailCenterDrawerFragment) fragment).mailAdapter;
                adapter.notifyItemChanged(index);
                ((FragmentMailCenterDrawerBinding) binding).readText.setText(unreadText(adapter));
                return;
            }
            case 1: {
                MailCenterAdapter adapter = ((MailCenterFragment) fragment).mailAdapter;
                adapter.notifyItemChanged(index);
                ((FragmentMailCenterBinding) binding).unreadCount.setText(unreadText(adapter));
                return;
            }
            case 2:
                ((DraftBoxFragment) fragment).mailAdapter.notifyItemChanged(index);
                return;
            // Any kind other than 0, 1 or 2 lands here and uses index as the count for folderName.
            default:
                ((MailCenterFragment) fragment).tabAdapter.updateCount(index, folderName);
        }
    }

    /**
     * Counts the beans in the adapter's whole list that are not read. For example, 3 unread of 10
     * gives 未读(3), and an empty list gives 未读(0).
     */
    private static String unreadText(MailCenterAdapter adapter) {
        int unread = 0;
        for (MessageBean bean : adapter.getData()) {
            if (!bean.isRead()) {
                unread++;
            }
        }
        return "未读(" + unread + ")";
    }
}
