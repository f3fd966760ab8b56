/*
 * A Runnable that shows a stored message as a toast on a WriteFragment when run. Both switch
 * branches make the same null checks and show the same toast, so the type has no effect on the
 * outcome.
 */
package app.mail.actions;

import com.ralterix.mail.ui.main.WriteFragment;

import kotlin.jvm.internal.Intrinsics;
import util.ToastUtils;

public final class WriteFragmentToastRunnable implements Runnable {

    public final int type;
    public final WriteFragment fragment;
    /**
     * Toast text; run() fails its null check before showing anything if this is null.
     */
    public final String message;

    public WriteFragmentToastRunnable(WriteFragment writeFragment, String message, int type) {
        this.type = type;
        this.fragment = writeFragment;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "$it");
                ToastUtils.showToast(fragment, message);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "$it");
                ToastUtils.showToast(fragment, message);
                return;
        }
    }
}
