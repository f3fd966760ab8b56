// Stand-in for two helpers of the GroMore mediation's GDT adapter, which no registry serves, under the
// name the app's shrunk code calls (okio has no such class): c() puts an event code and its result
// type into a message, as the adapter's other events do by hand; h() joins a log text and a value.
package okio;

import android.util.SparseArray;

public final class a_2 {
    public static void c(int code, SparseArray<Object> message, int codeKey, int typeKey, Object type) {
        message.put(codeKey, code);
        message.put(typeKey, type);
    }

    public static String h(String text, Object value) {
        return text + value;
    }
}
