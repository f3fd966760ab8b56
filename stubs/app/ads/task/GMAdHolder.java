// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's
// code calls: one banner request and its result. The price set on it is kept
// for the mediation.
package app.ads.task;

import android.util.SparseArray;

import com.qq.e.ads.LiteAbstractAD;

import java.util.function.Function;

public class GMAdHolder {
    public BannerAdLoader owner;
    public LiteAbstractAD gdtAd;
    /** Takes the banner's events; set by the mediation, which is not here. */
    public Function<SparseArray<Object>, Object> mGMAd;
    public boolean resultReported;
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
