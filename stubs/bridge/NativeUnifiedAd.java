// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's code calls: one loaded native ad handed to the mediation:
// the SDK data, its event listener and whether it has been shown.
package bridge;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeUnifiedAd {
    public NativeUnifiedADData adData;
    public NativeUnifiedEventListener eventListener;
    public boolean shown;
}
