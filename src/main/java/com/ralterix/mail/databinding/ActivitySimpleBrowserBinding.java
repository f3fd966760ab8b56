/*
 * Holds the five views of the simple browser layout, each set once by the constructor. There are
 * no alias fields, so callers use these must-prefixed names.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

/**
 * Binding for the simple browser screen. It observes no fields.
 */
public abstract class ActivitySimpleBrowserBinding extends ViewDataBinding {
  public final ImageView mustBackAny;

  public final QMUILoadingView mustLoadingView;

  public final ProgressBar mustProgressBar;

  public final TextView mustTitleTv;

  /**
   * The binding holds the QMUIWebViewContainer rather than a WebView, so code that reaches the
   * page goes through this container. mustLoadingView and mustProgressBar are two separate
   * indicators.
   */
  public final QMUIWebViewContainer mustWebViewContainer;

  public ActivitySimpleBrowserBinding(Object _bindingComponent, View _root,
      ImageView mustBackAny, QMUILoadingView mustLoadingView, ProgressBar mustProgressBar,
      TextView mustTitleTv, QMUIWebViewContainer mustWebViewContainer) {
    super(_bindingComponent, _root, 0);
    this.mustBackAny = mustBackAny;
    this.mustLoadingView = mustLoadingView;
    this.mustProgressBar = mustProgressBar;
    this.mustTitleTv = mustTitleTv;
    this.mustWebViewContainer = mustWebViewContainer;
  }
}
