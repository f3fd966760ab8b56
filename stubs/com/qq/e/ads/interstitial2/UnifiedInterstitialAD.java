// Stand-in for UnifiedInterstitialAD of Tencent's GDT ad SDK (com.qq.e), which no registry serves: a loaded interstitial. No ad is loaded here.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;

public abstract class UnifiedInterstitialAD extends LiteAbstractAD {
    public abstract void showFullScreenAD(Activity activity);
}
