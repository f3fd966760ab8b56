// Stand-in for the loading view of the Alipay payment SDK, which no registry serves.
// This stand-in shows none; only the member the code calls is declared.
package dialog;

public interface LoadingView {
    void hide();
}
