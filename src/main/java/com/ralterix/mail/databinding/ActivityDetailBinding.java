package com.ralterix.mail.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Binding for the mail detail screen: header texts, the HTML body and the action buttons. It
 * observes no fields.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  public final ImageView mustBackAny;

  public final ShapeTextView mustDeleteAny;

  public final ShapeTextView mustOkTv;

  public final TextView mustReceiveTv;

  public final TextView mustSendTv;

  public final TextView mustTimeTv;

  public final TextView mustTitleTopTv;

  public final TextView mustTitleTv;

  public final WebView mustWebView;

  /*
   * Other names the app reads for the same views: titleTv is the top bar title, actionTv the
   * subject line.
   */
  public final WebView webView;

  public final TextView titleTv;

  public final TextView senderTv;

  public final TextView recipientTv;

  public final TextView timeTv;

  public final TextView actionTv;

  public ActivityDetailBinding(Object _bindingComponent, View _root,
      ImageView mustBackAny, ShapeTextView mustDeleteAny, ShapeTextView mustOkTv,
      TextView mustReceiveTv, TextView mustSendTv, TextView mustTimeTv, TextView mustTitleTopTv,
      TextView mustTitleTv, WebView mustWebView) {
    // The 0 is the count of observed local fields; this layout has none.
    super(_bindingComponent, _root, 0);
    this.mustBackAny = mustBackAny;
    this.mustDeleteAny = mustDeleteAny;
    this.mustOkTv = mustOkTv;
    this.mustReceiveTv = mustReceiveTv;
    this.mustSendTv = mustSendTv;
    this.mustTimeTv = mustTimeTv;
    this.mustTitleTopTv = mustTitleTopTv;
    this.mustTitleTv = mustTitleTv;
    this.mustWebView = mustWebView;
    // Each alias is the same view object as its must- field, so either name reaches the one view.
    this.webView = mustWebView;
    this.titleTv = mustTitleTopTv;
    // senderTv is mustSendTv and recipientTv is mustReceiveTv.
    this.senderTv = mustSendTv;
    this.recipientTv = mustReceiveTv;
    this.timeTv = mustTimeTv;
    this.actionTv = mustTitleTv;
  }
}
