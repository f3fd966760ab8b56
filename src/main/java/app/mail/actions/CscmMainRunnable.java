/*
 * A Runnable that calls refreshData() on its CscmMainFragment. The type 0 branch and the default
 * branch do the same thing, so the type stored at construction never changes the result.
 */
package app.mail.actions;

import com.ralterix.mail.ui.main.CscmMainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CscmMainRunnable implements Runnable {

    public final int type;
    public final CscmMainFragment fragment;

    public CscmMainRunnable(CscmMainFragment cscmMainFragment, int type) {
        this.type = type;
        this.fragment = cscmMainFragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.refreshData();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.refreshData();
                return;
        }
    }
}
