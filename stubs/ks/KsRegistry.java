// Stand-in for a class of the GroMore mediation's Kuaishou adapter, which no registry serves, under the name the app's
// code calls: notes which adapter class started an ad load.
package ks;

import android.content.Context;
import android.util.Log;

public final class KsRegistry {
    public static void register(Context context, String className) {
        Log.d("KsRegistry", "ad load started by " + className);
    }
}
