// Stand-in for the logger of the Alipay payment SDK, which no registry serves, under the name the app's code calls:
// messages and caught errors, written to the log.
package util;

import android.util.Log;

public final class AppLog {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logInfo(String tag, String message) {
        log(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logThrowable(Throwable error) {
        Log.w("AppLog", error);
    }

    public static void logError(Throwable error) {
        logThrowable(error);
    }

    public static void d(Throwable error) {
        logThrowable(error);
    }

    public static void error(Throwable error) {
        logThrowable(error);
    }
}
