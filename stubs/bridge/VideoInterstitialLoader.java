// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's code calls: the loader of a video interstitial: the load callback and the ad it hands on.
package bridge;

import android.util.SparseArray;

import java.util.function.Function;

public class VideoInterstitialLoader {
    /** Takes the load result; set by the mediation, which is not here. */
    public Function<SparseArray<Object>, Object> loadCallback;

    public VideoInterstitialAd ad;

    /** Makes the ad that the load result hands on, once per loader. */
    public void prepareAd() {
        if (ad == null) {
            ad = new VideoInterstitialAd();
        }
    }
}
