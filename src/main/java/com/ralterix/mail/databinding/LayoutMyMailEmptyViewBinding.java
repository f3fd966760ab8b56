/*
 * Holds the root and the single button of the mail list's empty-state layout.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class LayoutMyMailEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShapeTextView addButton;

  /**
   * The actionButton argument is stored as addButton.
   */
  public LayoutMyMailEmptyViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull ShapeTextView actionButton) {
    this.rootLayout = rootLayout;
    this.addButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same layout passed in as rootLayout.
    return rootLayout;
  }
}
