// Stand-in for the preferences helper of the Alipay payment SDK, which no registry serves, under the name the app's code calls:
// strings kept in SharedPreferences (a file of the given name, "pref_store" without one).
package storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefStore {
    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name != null ? name : "pref_store", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String name, String key, String defaultValue) {
        return prefs(context, name).getString(key, defaultValue);
    }

    public static void putString(Context context, String name, String key, String value) {
        prefs(context, name).edit().putString(key, value).apply();
    }
}
