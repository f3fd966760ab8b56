// Stand-in for KsSplashScreenAd of the Kuaishou ad SDK (com.kwad), which no registry serves: a loaded splash ad and its view. No ad is loaded here.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsSplashScreenAd {
    View getView(Context context, SplashScreenAdInteractionListener listener);

    /** Told of the splash ad's events; the adapter calls none of its members. */
    interface SplashScreenAdInteractionListener {
    }
}
