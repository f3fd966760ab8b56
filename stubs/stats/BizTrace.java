// Stand-in for the statistics trace of the Alipay payment SDK, which no registry serves, under the name the app's code calls
// (also named app.device.BizTrace): the events and errors of a pay, written to the log.
package stats;

import android.util.Log;

import payment.PayCallback;

public final class BizTrace {
    public static void event(PayCallback session, String category, String name, String detail) {
        Log.i("BizTrace", category + "|" + name + "|" + detail);
    }

    public static void record(PayCallback session, String category, String name, String detail) {
        event(session, category, name, detail);
    }

    public static void recordError(PayCallback session, String category, String name, Throwable error) {
        Log.w("BizTrace", category + "|" + name, error);
    }

    public static void error(PayCallback session, String category, String name, Throwable error) {
        recordError(session, category, name, error);
    }
}
