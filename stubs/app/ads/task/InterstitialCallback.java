// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's
// code calls: tells the mediation that an interstitial was clicked or shown.
package app.ads.task;

public interface InterstitialCallback {
    void notifyOnClickAd();

    void notifyOnShowAd();
}
