package com.ralterix.mail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Holds the two buttons of the log-off confirm dialog for the generated subclass.
 */
public abstract class DialogLogoffConfirmBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  public final ShapeTextView cancelTv;

  public final ShapeTextView confirmTv;

  static {
    NO_FLAGS = 0;
  }

  public DialogLogoffConfirmBinding(Object _bindingComponent, View _root, ShapeTextView cancelTv,
      ShapeTextView confirmTv) {
    // The 0 means this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
  }
}
