// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's code calls: the listener of the
// events of one NativeUnifiedAd.
package bridge;

public class NativeUnifiedEventListener {
    public final NativeUnifiedAd ad;

    public NativeUnifiedEventListener(NativeUnifiedAd ad) {
        this.ad = ad;
    }
}
