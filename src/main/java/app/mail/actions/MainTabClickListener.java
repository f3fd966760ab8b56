/*
 * A click listener bound to one tab index that forwards every click to MainActivity.switchTab with
 * that index; the clicked view is ignored.
 */
package app.mail.actions;

import android.view.View;

import com.ralterix.mail.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainTabClickListener implements View.OnClickListener {

    public final MainActivity activity;
    /**
     * Fixed at construction, so each tab view needs its own listener instance.
     */
    public final int position;

    public MainTabClickListener(MainActivity mainActivity, int position) {
        this.activity = mainActivity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.switchTab(this.position);
    }
}
