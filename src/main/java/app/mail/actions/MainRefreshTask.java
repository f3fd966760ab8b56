package app.mail.actions;

import com.ralterix.mail.ui.main.MainFragment;

/**
 * Runnable that calls finishRefresh() on the main fragment's refresh layout. Every mode value ends in the same
 * call.
 */
public final class MainRefreshTask implements Runnable {
    public final MainFragment fragment;

    public MainRefreshTask(MainFragment mainFragment, int mode) {
        this.mode = mode;
        this.fragment = mainFragment;
    }

    public final int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                fragment.getBinding().smartRefreshLayout.finishRefresh();
                return;
            default:
                fragment.getBinding().smartRefreshLayout.finishRefresh();
                return;
        }
    }
}
