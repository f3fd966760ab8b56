// Stand-in for two helpers of the GroMore mediation's GDT adapter, which no registry serves:
// putEvent() puts an event code and its result type into a message, as the adapter's other events
// do by hand; join() joins a log text and a value.
package bridge;

import android.util.SparseArray;

public final class AdMessages {
    public static void putEvent(int code, SparseArray<Object> message, int codeKey, int typeKey, Object type) {
        message.put(codeKey, code);
        message.put(typeKey, type);
    }

    public static String join(String text, Object value) {
        return text + value;
    }
}
