// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's
// code calls: the banner loader and the mediation adapter it reports to. The GDT
// stand-in has no ad, so a load finds none.
package app.ads.task;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

import java.util.HashMap;
import java.util.function.Function;

public class BannerAdLoader {
    public static final HashMap<String, Context> slotContexts = new HashMap<>();

    public Adapter adapter;

    public void load(Context context, MediationAdSlotValueSet adSlotValueSet) {
    }

    /** The mediation's side of the adapter: its bidding mode and where results go. */
    public interface Adapter {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(GMAdHolder holder, Function<SparseArray<Object>, Object> ad);

        void notifyAdFailed(int code, String message);
    }
}
