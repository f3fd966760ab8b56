/*
 * Runs one of two SDK queries chosen by kind: kind 0 asks the GDT ad manager to show its
 * open-or-install dialog and returns the resulting int, and any other kind returns the integration
 * SDK version.
 */
package app.ads.task;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.concurrent.Callable;

import bridge.AdEventDispatcher;

public final class GdtShowCallable implements Callable {
    public final AdSdkManager owner;
    public final int kind;

    public GdtShowCallable(AdSdkManager manager, int kind) {
        this.kind = kind;
        this.owner = manager;
    }

    @Override
    public final Object call() {
        switch ((this.kind)) {
            case 0: {
                AdSdkManager manager = this.owner;
                int ret = 0;
                try {
                    // Any failure is printed and yields 0.
                    ret = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new AdEventDispatcher(manager, 10));
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                return Integer.valueOf(ret);
            }


            default: {
                return SDKStatus.getIntegrationSDKVersion();
            }
        }
    }
}
