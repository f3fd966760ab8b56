// Stand-in for AuthTask of the Alipay payment SDK, which no registry serves: a sign-in with Alipay. This stand-in shows no loading view, so
// releasing the task has nothing to hide.
package com.alipay.sdk.app;

public class AuthTask {
    public static void a(AuthTask task) {
    }
}
