// Stand-in for KsInterstitialAd of the Kuaishou ad SDK (com.kwad), which no registry serves: a loaded interstitial. No ad is loaded here.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {
    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);
}
