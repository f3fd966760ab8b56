// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's code calls: the loader of feed ads, with the callback the loaded list or the error goes to.
package bridge;

import android.util.SparseArray;

import java.util.function.Function;

import com.qq.e.comm.util.AdError;

public class NativeFeedLoader {
    /** Takes the load result; set by the mediation, which is not here. */
    public Function<SparseArray<Object>, Object> loadCallback;

    /** Sends a failed load to the load callback, as the other loaders do: code 60001, the error under 50006. */
    public static void notifyError(NativeFeedLoader loader, AdError adError) {
        if (loader.loadCallback != null) {
            SparseArray<Object> message = new SparseArray<>();
            message.put(-99999987, 60001);
            message.put(-99999985, null);
            message.put(50006, new AdErrorInfo(adError));
            loader.loadCallback.apply(message);
        }
    }
}
