// Stand-in for a class of the Alipay payment SDK, which no registry serves, under the name the app's code calls: the start
// of the Alipay app through its scheme: the activity that starts it, the pay session and the status.
package scheme;

import android.app.Activity;

import payment.PayCallback;

public class SchemeLaunchTask {
    public Activity activity;
    public PayCallback host;
    public volatile String status;
}
