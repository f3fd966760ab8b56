// Stand-in for a class of the GroMore mediation's Kuaishou adapter, which no registry serves, under the name the app's
// code calls: an interstitial handed to the mediation, and whether it plays muted.
package ks;

import com.kwad.sdk.api.KsInterstitialAd;

public class KsInterstitialAdWrapper {
    public KsInterstitialAd interstitialAd;
    public boolean muted;

    public boolean isMuted() {
        return muted;
    }
}
