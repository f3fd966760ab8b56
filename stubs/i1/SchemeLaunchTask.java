// Stand-in for a class of the Alipay payment SDK, which no registry serves, under the name the app's code calls: a pay
// started through the Alipay app's scheme, with its pay session.
package i1;

import payment.PayCallback;

public class SchemeLaunchTask {
    public PayCallback payCallback;
}
