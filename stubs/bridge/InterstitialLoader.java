// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's code calls: the loader of an interstitial: the SDK ad, the load callback and the wrapper it
// hands on.
package bridge;

import android.util.SparseArray;

import java.util.function.Function;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class InterstitialLoader {
    /** Takes the load result; set by the mediation, which is not here. */
    public Function<SparseArray<Object>, Object> loadCallback;

    public UnifiedInterstitialAD interstitialAd;
    public InterstitialAdWrapper ad;
}
