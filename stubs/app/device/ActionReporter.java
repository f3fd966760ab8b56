// Stand-in for a check of the Alipay payment SDK, which no registry serves, under the name the app's code calls: whether
// the stored pay order should be passed over. This stand-in keeps no orders to pass over.
package app.device;

import android.content.Context;

public final class ActionReporter {
    public static boolean shouldSkip(Context context, String cashierOrder) {
        return false;
    }
}
