// Stand-in for GDTAppDialogClickListener of Tencent's GDT ad SDK (com.qq.e), which no registry serves: a tap on a button of the SDK's dialog of apps
// to open or install.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
