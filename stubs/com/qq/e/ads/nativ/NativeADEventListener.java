// Stand-in for NativeADEventListener of Tencent's GDT ad SDK (com.qq.e), which no registry serves: the events of a shown native ad.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError adError);

    void onADStatusChanged();
}
