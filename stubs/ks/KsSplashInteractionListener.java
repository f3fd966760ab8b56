// Stand-in for a class of the GroMore mediation's Kuaishou adapter, which no registry serves, under the name the app's
// code calls: the listener of one splash ad's events.
package ks;

import com.kwad.sdk.api.KsSplashScreenAd;

public class KsSplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final KsSplashAdWrapper wrapper;

    public KsSplashInteractionListener(KsSplashAdWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
