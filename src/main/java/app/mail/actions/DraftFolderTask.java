package app.mail.actions;

import com.ralterix.mail.databinding.FragmentDraftBoxBinding;
import com.ralterix.mail.ui.main.DraftBoxFragment;
import com.ralterix.mail.ui.main.adapter.MailCenterAdapter;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import mail.task.FolderType;
import mail.task.MailSessionHolder;
import util.ToastUtils;

/**
 * Runnable for draft box follow-ups. In mode 0 text is a folder name; in every other mode it is
 * the message to toast.
 */
public final class DraftFolderTask implements Runnable {
    public final String text;
    public final DraftBoxFragment fragment;

    /**
     * The two-argument constructor always selects mode 0, the folder reset.
     */
    public DraftFolderTask(DraftBoxFragment draftBoxFragment, String text) {
        this.mode = 0;
        this.text = text;
        this.fragment = draftBoxFragment;
    }

    public final int mode;


    @Override
    public final void run() {
        int mode = this.mode;
        String text = this.text;
        DraftBoxFragment draftBoxFragment = this.fragment;
        switch (mode) {
            case 0:
                int clearStable = DraftBoxFragment.$stable;
                q0.e.i(text, "$folderName");
                q0.e.i(draftBoxFragment, "this$0");
                ExecutorService executor = MailSessionHolder.executor;
                boolean isDeletedFolder = q0.e.c(text, MailSessionHolder.folderName(FolderType.DELETED_MESSAGES));
                MailCenterAdapter mailAdapter = draftBoxFragment.mailAdapter;
                // The unread mark is turned on only for the deleted-messages folder. The list is
                // then emptied so stale rows of the old folder vanish.
                if (isDeletedFolder) {
                    mailAdapter.showUnreadMark = true;
                } else {
                    mailAdapter.showUnreadMark = false;
                }
                mailAdapter.n(new ArrayList());
                return;
            // Mode 1 toasts before calling i(), while modes 2 and 3 call i() first and then toast.
            case 1:
                q0.e.i(draftBoxFragment, "this$0");
                q0.e.i(text, "$it");
                ToastUtils.showToast(draftBoxFragment, text);
                int toastFirstStable = DraftBoxFragment.$stable;
                ((FragmentDraftBoxBinding) draftBoxFragment.getBinding()).smartRefreshLayout.i();
                return;
            case 2:
                q0.e.i(draftBoxFragment, "this$0");
                q0.e.i(text, "$it");
                int finishFirstStable = DraftBoxFragment.$stable;
                ((FragmentDraftBoxBinding) draftBoxFragment.getBinding()).smartRefreshLayout.i();
                ToastUtils.showToast(draftBoxFragment, text);
                return;
            case 3:
                q0.e.i(draftBoxFragment, "this$0");
                q0.e.i(text, "$it");
                int finishAgainStable = DraftBoxFragment.$stable;
                ((FragmentDraftBoxBinding) draftBoxFragment.getBinding()).smartRefreshLayout.i();
                ToastUtils.showToast(draftBoxFragment, text);
                return;
            default:
                q0.e.i(draftBoxFragment, "this$0");
                q0.e.i(text, "$it");
                // The default mode only toasts and leaves the refresh layout untouched.
                ToastUtils.showToast(draftBoxFragment, text);
                return;
        }
    }



    public DraftFolderTask(DraftBoxFragment draftBoxFragment, String text, int mode) {
        this.mode = mode;
        this.fragment = draftBoxFragment;
        this.text = text;
    }

}
