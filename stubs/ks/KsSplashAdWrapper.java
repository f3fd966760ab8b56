// Stand-in for a class of the GroMore mediation's Kuaishou adapter, which no registry serves, under the name the app's
// code calls: a splash ad handed to the mediation.
package ks;

import com.kwad.sdk.api.KsSplashScreenAd;

public class KsSplashAdWrapper {
    public KsSplashScreenAd splashAd;
}
