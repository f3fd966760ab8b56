// Stand-in for a callback of the Alipay payment SDK, which no registry serves, under the name the app's code calls: told
// the result of a pay started through the Alipay app's scheme.
package i1;

public interface SchemeCallback {
    void onResult(String result);
}
