// Stand-in for the pay session of the Alipay payment SDK, which no registry serves, under the name the app's code calls
// (also named g1.PayCallback and pay.PayCallback): the context of one pay, whether its pay screen
// was created, and whether it was interrupted.
package payment;

import android.content.Context;

public class PayCallback {
    public Context context;
    public volatile boolean activityCreated;
    public volatile boolean interrupted;
}
