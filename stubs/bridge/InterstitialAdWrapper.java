// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's code calls: an interstitial that the mediation shows: the SDK ad and the callback its events
// go to.
package bridge;

import android.util.SparseArray;

import java.util.function.Function;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class InterstitialAdWrapper {
    /** Takes the adapter's messages to the mediation; set by the mediation, which is not here. */
    public Function<SparseArray<Object>, Object> eventCallback;

    public UnifiedInterstitialAD interstitialAd;
}
