/*
 * Provides an abstract data binding base for the search history delete confirmation. It holds the
 * cancel and confirm buttons, which the constructor sets once from views a subclass finds.
 */
package com.ralterix.mail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class DialogSearchHistoryDeleteConfirmBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  public final ShapeTextView cancelTv;

  public final ShapeTextView confirmTv;

  static {
    NO_FLAGS = 0;
  }

  public DialogSearchHistoryDeleteConfirmBinding(Object _bindingComponent, View _root,
      ShapeTextView cancelTv, ShapeTextView confirmTv) {
    // The 0 declares no observable fields.
    super(_bindingComponent, _root, 0);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
  }
}
