package app.mail.actions;

import kotlin.jvm.internal.Intrinsics;

import com.ralterix.mail.databinding.FragmentDraftBoxBinding;
import com.ralterix.mail.ui.BaseFragment;
import com.ralterix.mail.ui.main.DraftBoxFragment;

/**
 * Runnable over the draft box views. Mode 0 calls h() on the refresh layout, mode 1 calls i(), and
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
        int mode = this.mode;
        BaseFragment baseFragment = this.fragment;
        switch (mode) {
            case 0:
                int refreshStable = DraftBoxFragment.$stable;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ((FragmentDraftBoxBinding) baseFragment.getBinding()).smartRefreshLayout.autoRefresh();
                return;
            case 1:
                BaseFragment finishFragment = baseFragment;
                Intrinsics.checkNotNullParameter(finishFragment, "this$0");
                int finishStable = DraftBoxFragment.$stable;
                ((FragmentDraftBoxBinding) finishFragment.getBinding()).smartRefreshLayout.finishRefresh();
                return;
            default:
                BaseFragment scrollFragment = baseFragment;
                Intrinsics.checkNotNullParameter(scrollFragment, "this$0");
                int scrollStable = DraftBoxFragment.$stable;
                ((FragmentDraftBoxBinding) scrollFragment.getBinding()).nestedScrollView.scrollTo(0, 0);
                return;
        }
    }
}
