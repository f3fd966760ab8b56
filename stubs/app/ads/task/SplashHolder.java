// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's
// code calls: the splash adapter, its loaded ad and the slot's bidding info. The
// GDT stand-in has no ad, so a load finds none and ad stays null.
package app.ads.task;

import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;

public class SplashHolder {
    public LiteAbstractAD ad;
    public AdInfo adInfo;

    public void load(Context context) {
    }

    /** The slot's bidding info, from the mediation. */
    public interface AdInfo {
        boolean isServerBidding();
    }
}
