// Stand-in for SDKStatus of Tencent's GDT ad SDK (com.qq.e), which no registry serves: the version of the SDK in the app. No GDT SDK is integrated.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    /**
     * The real GDT SDK returns its version number here; this stub always gives a fixed word.
     */
    public static String getIntegrationSDKVersion() {
        return "none";
    }
}
