// Stand-in for NativeUnifiedADData of Tencent's GDT ad SDK (com.qq.e), which no registry serves: one loaded native ad. No ad is loaded here, and the
// adapters call none of its members.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
