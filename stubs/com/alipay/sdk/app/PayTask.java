// Stand-in for PayTask of the Alipay payment SDK, which no registry serves. It answers unpaid: no pay screen is opened, and each pay ends as
// cancelled. It shows no loading view.
package com.alipay.sdk.app;

import payment.PayCallback;

public class PayTask {
    /** Pays the order: here it is never paid, and the result is the cancelled one. */
    public static String a(PayTask task, PayCallback callback, String orderInfo) {
        return payment.PayResultStatus.cancelledResult();
    }

    public void dismissLoading() {
    }
}
