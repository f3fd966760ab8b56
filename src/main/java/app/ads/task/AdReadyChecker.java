/*
 * Answers an is-ready query for the holder's ad: call() rereads holder.ad on each call and returns
 * ready only if it is non-null and valid.
 */
package app.ads.task;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdReadyChecker implements Callable {
    public final InterstitialHolder holder;

    public AdReadyChecker(InterstitialHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        LiteAbstractAD ad = holder.ad;
        return ad != null && ad.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
