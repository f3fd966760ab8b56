// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's code calls: a video interstitial that the mediation shows, with the callback its events go to.
package bridge;

import android.util.SparseArray;

import java.util.function.Function;

public class VideoInterstitialAd {
    /** Takes the adapter's messages to the mediation; set by the mediation, which is not here. */
    public Function<SparseArray<Object>, Object> eventCallback;
}
