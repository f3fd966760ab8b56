// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's
// code calls: a loaded express ad and its rendering into a container.
package app.ads.task;

import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeExpressADView;

public class NativeAdContainer {
    public NativeExpressADView ad;

    /** Puts the ad's view into the container, where it is measured and laid out. */
    public void render(ViewGroup container) {
        if (ad.getParent() == null) {
            container.addView(ad);
        }
    }
}
