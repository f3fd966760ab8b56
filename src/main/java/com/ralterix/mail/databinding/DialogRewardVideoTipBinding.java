/*
 * Stores a caller-supplied root FrameLayout and tip TextView, and getRoot returns that stored
 * root. Callers build it through the constructor.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DialogRewardVideoTipBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView tipTv;

  public DialogRewardVideoTipBinding(FrameLayout rootView, TextView tipTv) {
    this.rootView = rootView;
    this.tipTv = tipTv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
