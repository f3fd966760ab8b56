/*
 * A Runnable that calls the static WriteFragment.refreshState for its fragment. Type 0 and every
 * other type take the same path, so only the fragment affects the result.
 */
package app.mail.actions;

import com.ralterix.mail.ui.main.WriteFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WriteFragmentRunnable implements Runnable {

    public final int type;
    public final WriteFragment fragment;

    public WriteFragmentRunnable(WriteFragment writeFragment, int type) {
        this.type = type;
        this.fragment = writeFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                WriteFragment.refreshState(fragment);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                WriteFragment.refreshState(fragment);
                return;
        }
    }
}
