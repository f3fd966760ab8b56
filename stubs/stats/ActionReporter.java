// Stand-in for a reporter of the Alipay payment SDK, which no registry serves, under the name the app's code calls: an
// action of a pay, written to the log.
package stats;

import android.app.Activity;
import android.util.Log;

import payment.PayCallback;

public final class ActionReporter {
    public static void report(Activity activity, PayCallback session, String action) {
        Log.i("ActionReporter", action);
    }
}
