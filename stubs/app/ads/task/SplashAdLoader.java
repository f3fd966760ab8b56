// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's
// code calls: the splash loader. The GDT stand-in has no ad, so a load finds none.
package app.ads.task;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

public class SplashAdLoader {
    public void load(MediationAdSlotValueSet adSlotValueSet, Context context) {
    }
}
