package app.mail.actions;

import kotlin.jvm.internal.Intrinsics;

import com.ralterix.mail.ui.main.DraftBoxFragment;

/**
 * Runnable over the draft box views. Mode 0 calls autoRefresh() on the refresh layout, mode 1 calls finishRefresh(), and
 * any other value scrolls back to the top.
 */
public final class DraftBoxActions implements Runnable {
    public final DraftBoxFragment fragment;

    public DraftBoxActions(DraftBoxFragment draftBoxFragment, int mode) {
        this.mode = mode;
        this.fragment = draftBoxFragment;
    }

    public final int mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().smartRefreshLayout.autoRefresh();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().smartRefreshLayout.finishRefresh();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().nestedScrollView.scrollTo(0, 0);
                return;
        }
    }
}
