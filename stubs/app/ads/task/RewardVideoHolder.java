// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's
// code calls: the reward video adapter and its loaded ad. The GDT stand-in has no ad, so a load
// finds none and ad stays null.
package app.ads.task;

import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class RewardVideoHolder {
    public RewardVideoAD ad;

    public void load(Context context) {
    }
}
