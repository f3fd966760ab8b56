package app.mail.actions;

import com.ralterix.mail.ui.main.WriteFragment;

import kotlin.jvm.internal.Intrinsics;
import util.ToastUtils;

/**
 * Shows message as a toast on the fragment; both branches are identical. A null message fails the
 * parameter check before any toast.
 */
public final class WriteFragmentToastRunnable implements Runnable {

    public final int type;
    public final WriteFragment fragment;
    public final String message;

    public WriteFragmentToastRunnable(WriteFragment writeFragment, String message, int type) {
        this.type = type;
        this.fragment = writeFragment;
        this.message = message;
    }

    @Override
    public final void run() {
        String message = this.message;
        WriteFragment writeFragment = this.fragment;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(writeFragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "$it");
                ToastUtils.showToast(writeFragment, message);
                return;
            default:
                Intrinsics.checkNotNullParameter(writeFragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "$it");
                ToastUtils.showToast(writeFragment, message);
                return;
        }
    }
}
