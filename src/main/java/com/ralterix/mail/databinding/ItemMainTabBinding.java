package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one main tab item, holding its icon and title.
 */
public abstract class ItemMainTabBinding extends ViewDataBinding {
  public static final int zeroValue;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  static {
    // Assigned in a static block, so zeroValue is not a compile-time constant and is not
    // inlined into callers.
    zeroValue = 0;
  }

  public ItemMainTabBinding(Object _bindingComponent, View _root, ImageView iconImage,
      TextView titleText) {
    // Zero observable local fields, so no data listeners are registered.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
