// Stand-in for a class of the GroMore mediation's Kuaishou adapter, which no registry serves, under the name the app's
// code calls: the native ad loader. The Kuaishou stand-in has no ad, so a load finds none.
package ks;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public class KsAdLoader {
    public void load(Context context, MediationAdSlotValueSet adSlot) {
    }
}
