// Stand-in for NativeExpressADView of Tencent's GDT ad SDK (com.qq.e), which no registry serves: the view of a loaded express ad. No ad is loaded
// here, so none is made.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }
}
