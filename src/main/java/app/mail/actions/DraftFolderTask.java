/*
 * Runnable that, by mode, either resets the draft box mail list for a folder or shows a message as
 * a toast on the draft box fragment, closing the running refresh in modes 1 to 3. The two-argument
 * constructor fixes mode to 0, where the string is a folder name. In every other mode the string
 * is the text to show.
 */
package app.mail.actions;

import kotlin.jvm.internal.Intrinsics;

import com.ralterix.mail.ui.main.DraftBoxFragment;
import com.ralterix.mail.ui.main.adapter.MailCenterAdapter;

import java.util.ArrayList;
import mail.task.FolderType;
import mail.task.MailSessionHolder;
import util.ToastUtils;

public final class DraftFolderTask implements Runnable {
    public final String text;
    public final DraftBoxFragment fragment;

    /**
     * Mode 0 constructor: the text must be a folder name, because run() compares it with the
     * deleted-messages folder name.
     */
    public DraftFolderTask(DraftBoxFragment draftBoxFragment, String text) {
        this.mode = 0;
        this.text = text;
        this.fragment = draftBoxFragment;
    }

    public final int mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(text, "$folderName");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The check above has already rejected a null text, so this is a plain equals
                // against the name MailSessionHolder gives for the deleted-messages type.
                boolean isDeletedFolder = Intrinsics.areEqual(text, MailSessionHolder.folderName(FolderType.DELETED_MESSAGES));
                MailCenterAdapter mailAdapter = fragment.mailAdapter;
                if (isDeletedFolder) {
                    mailAdapter.hideUnreadMark = true;
                } else {
                    mailAdapter.hideUnreadMark = false;
                }
                // Replacing the data with a new empty list clears every row shown; mode 0 loads
                // nothing itself.
                mailAdapter.setList(new ArrayList());
                return;
            // Mode 1 toasts before calling finishRefresh(), while modes 2 and 3 call finishRefresh() first and then toast.
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(text, "$it");
                ToastUtils.showToast(fragment, text);
                fragment.getBinding().smartRefreshLayout.finishRefresh();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(text, "$it");
                fragment.getBinding().smartRefreshLayout.finishRefresh();
                ToastUtils.showToast(fragment, text);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(text, "$it");
                fragment.getBinding().smartRefreshLayout.finishRefresh();
                ToastUtils.showToast(fragment, text);
                return;
            // Any mode outside 0 to 3, negatives included, only shows the toast and leaves the
            // refresh layout alone.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(text, "$it");
                ToastUtils.showToast(fragment, text);
                return;
        }
    }



    /**
     * General constructor; passing mode 0 here behaves like the two-argument form.
     */
    public DraftFolderTask(DraftBoxFragment draftBoxFragment, String text, int mode) {
        this.mode = mode;
        this.fragment = draftBoxFragment;
        this.text = text;
    }

}
