/*
 * Web page screen. start puts the address into the "url" extra. initView wires the back button,
 * adds a new QMUIWebView to the container and loads that address. The web view's clients then
 * drive the loading view, progress bar and title. onDestroy destroys the container before the
 * activity itself is torn down.
 */
package com.ralterix.mail.ui.basic;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.ralterix.mail.databinding.ActivitySimpleBrowserBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.whzmjy.mailbox.R;

import views.ViewHelper;

/**
 * The app's web page screen: the page at the "url" extra in a WebView, under the page's title and a
 * progress bar, with back.
 */
public final class SimpleBrowserActivity extends BaseActivity<ActivitySimpleBrowserBinding> {

    public static void start(Context context, String url) {
        // No new-task flag is added, so the context must be an Activity.
        context.startActivity(new Intent(context, SimpleBrowserActivity.class).putExtra("url", url));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_simple_browser;
    }

    @Override
    public final void initView() {
        ActivitySimpleBrowserBinding binding = this.getBinding();
        ViewHelper.setOnClick(binding.mustBackAny, view -> {
            finish();
            return null;
        });
        QMUIWebView webView = new QMUIWebView(this);
        binding.mustWebViewContainer.addWebView(webView, false);
        // Links inside the page open here too; the loading view shows until the page is there.
        webView.setWebViewClient(new QMUIWebViewClient(false, false) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Nothing makes the loading view visible again, so after the first finished page
                // it stays hidden for later navigations.
                binding.mustLoadingView.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.mustProgressBar.setProgress(newProgress);
                // For example, progress 40 shows the bar at 40, and progress 100 hides it.
                binding.mustProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title follows every page the view navigates to, not only the first one.
                binding.mustTitleTv.setText(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while the binding that holds the container is still
        // reachable.
        this.getBinding().mustWebViewContainer.destroy();
        super.onDestroy();
    }
}
