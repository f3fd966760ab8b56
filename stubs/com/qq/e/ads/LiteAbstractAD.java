// Stand-in for LiteAbstractAD of Tencent's GDT ad SDK (com.qq.e), which no registry serves: a loaded ad. This SDK stand-in loads no ad, so no such
// object is ever made; only the members the adapters call are declared.
package com.qq.e.ads;

import android.app.Activity;

public abstract class LiteAbstractAD {
    public abstract boolean isValid();

    public abstract int getECPM();

    public abstract String getECPMLevel();

    public abstract void setBidECPM(int ecpm);

    public abstract void showAD(Activity activity);
}
