package app.mail.actions;

import com.ralterix.mail.databinding.FragmentMailCenterBinding;
import com.ralterix.mail.ui.BaseFragment;
import com.ralterix.mail.ui.main.MailCenterFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 calls refreshLayout.h(); any other type scrolls the container back to the top.
 */
public final class MailCenterScrollRunnable implements Runnable {

    public final int type;
    public final MailCenterFragment fragment;

    public MailCenterScrollRunnable(MailCenterFragment mailCenterFragment, int type) {
        this.type = type;
        this.fragment = mailCenterFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        // The binding is cast to FragmentMailCenterBinding. This holds because the constructor
        // only accepts a MailCenterFragment.
        BaseFragment baseFragment = this.fragment;
        switch (type) {
            case 0:
                int refreshInit = MailCenterFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ((FragmentMailCenterBinding) baseFragment.getBinding()).refreshLayout.autoRefresh();
                return;
            default:
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                int scrollInit = MailCenterFragment.INIT_MARKER;
                ((FragmentMailCenterBinding) baseFragment.getBinding()).scrollContainer.scrollTo(0, 0);
                return;
        }
    }
}
