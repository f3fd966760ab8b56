/*
 * Holds the two views of one search history row, the delete icon and the keyword label, for the
 * concrete subclass to fill.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView keywordsText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemSearchHistoryBinding(Object _bindingComponent, View _root, ImageView deleteButton,
      TextView keywordsText) {
    // Passes 0 observed fields, so this binding watches no observable data.
    super(_bindingComponent, _root, 0);
    this.deleteButton = deleteButton;
    this.keywordsText = keywordsText;
  }
}
