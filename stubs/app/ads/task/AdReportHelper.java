// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's
// code calls: notes which adapter class started an ad load.
package app.ads.task;

import android.content.Context;
import android.util.Log;

public final class AdReportHelper {
    public static void report(Context context, String className) {
        Log.d("AdReportHelper", "ad load started by " + className);
    }
}
