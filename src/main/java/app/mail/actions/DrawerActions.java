/*
 * Runnable over the mail center drawer fragment: mode 0 asks the fragment to refresh its mails,
 * and every other mode scrolls the nested scroll view back to the top-left.
 */
package app.mail.actions;

import kotlin.jvm.internal.Intrinsics;

import com.ralterix.mail.ui.main.MailCenterDrawerFragment;

public final class DrawerActions implements Runnable {
    public final MailCenterDrawerFragment fragment;

    public DrawerActions(MailCenterDrawerFragment mailCenterDrawerFragment, int mode) {
        this.mode = mode;
        this.fragment = mailCenterDrawerFragment;
    }

    public final int mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.refreshMails();
                return;
            // Every non-zero mode lands here; scrollTo(0, 0) sets both scroll offsets to zero.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().nestedScrollView.scrollTo(0, 0);
                return;
        }
    }
}
