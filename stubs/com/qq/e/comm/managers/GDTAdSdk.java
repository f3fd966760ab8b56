// Stand-in for GDTAdSdk of Tencent's GDT ad SDK (com.qq.e), which no registry serves: the SDK's manager. It answers as an ad SDK that has downloaded
// no app, so its dialog of apps to open or install has nothing to show.
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

public final class GDTAdSdk {
    private static final Manager MANAGER = new Manager();

    public static Manager getGDTAdManger() {
        return MANAGER;
    }

    public static final class Manager {
        /** Shows the dialog when there are apps to list and returns how many; here there are none. */
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return 0;
        }
    }
}
