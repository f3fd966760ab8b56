/*
 * Holds the root and the message label of an empty-state layout; getRoot returns the root.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView emptyTv;

  /**
   * The messageText argument is stored as emptyTv.
   */
  public LayoutEmptyViewBinding(@NonNull LinearLayout rootLayout, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.emptyTv = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
