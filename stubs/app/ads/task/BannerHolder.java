// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's
// code calls: the banner adapter, keeping the settings it was started with.
package app.ads.task;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class BannerHolder {
    public MediationInitConfig config;

    public void init(MediationInitConfig config) {
        this.config = config;
    }
}
