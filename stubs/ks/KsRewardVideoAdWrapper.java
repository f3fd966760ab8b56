// Stand-in for a class of the GroMore mediation's Kuaishou adapter, which no registry serves, under the name the app's
// code calls: a reward video handed to the mediation. The Kuaishou stand-in loads no ad,
// so there is nothing to show.
package ks;

import android.app.Activity;

public class KsRewardVideoAdWrapper {
    public void show(Activity activity) {
    }
}
