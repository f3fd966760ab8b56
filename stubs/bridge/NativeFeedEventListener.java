// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's code calls: the listener of the
// events of one NativeFeedAd.
package bridge;

public class NativeFeedEventListener {
    public final NativeFeedAd ad;

    public NativeFeedEventListener(NativeFeedAd ad) {
        this.ad = ad;
    }
}
