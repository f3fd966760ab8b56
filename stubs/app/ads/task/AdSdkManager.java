// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's
// code calls (also named mediation.AdSdkManager): the adapter's manager, holding
// the settings the mediation started it with.
package app.ads.task;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class AdSdkManager {
    public MediationInitConfig initConfig;
}
