// Stand-in for NativeADUnifiedListener of Tencent's GDT ad SDK (com.qq.e), which no registry serves: the result of a native ad request.
package com.qq.e.ads.nativ;

import java.util.List;

import com.qq.e.comm.util.AdError;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> list);

    void onNoAD(AdError adError);
}
