// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's code calls: the loader of native ads, with the callback the loaded list goes to.
package bridge;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeUnifiedLoader {
    /** Takes the load result; set by the mediation, which is not here. */
    public Function<SparseArray<Object>, Object> loadCallback;
}
