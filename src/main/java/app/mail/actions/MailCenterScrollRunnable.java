/*
 * A deferred action on a MailCenterFragment, picked by the type given at construction. Each run
 * looks up the fragment's binding at that moment instead of holding a view.
 */
package app.mail.actions;

import com.ralterix.mail.ui.main.MailCenterFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 calls refreshLayout.autoRefresh(); any other type scrolls the container back to the top.
 */
public final class MailCenterScrollRunnable implements Runnable {

    public final int type;
    public final MailCenterFragment fragment;

    public MailCenterScrollRunnable(MailCenterFragment mailCenterFragment, int type) {
        this.type = type;
        this.fragment = mailCenterFragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().refreshLayout.autoRefresh();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().scrollContainer.scrollTo(0, 0);
                return;
        }
    }
}
