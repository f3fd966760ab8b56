// Stand-in for RewardVideoAD of Tencent's GDT ad SDK (com.qq.e), which no registry serves: a loaded reward video. No ad is loaded here.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;

public abstract class RewardVideoAD {
    public abstract void show(Activity activity);
}
