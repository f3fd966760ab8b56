/*
 * Provides an abstract data binding base for the log-off confirmation dialog and exposes its
 * cancel and confirm buttons as fields the constructor sets once. A subclass supplies the views it
 * finds. inflate builds an instance through the data binding inflation path using the default
 * component.
 */
package com.ralterix.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.whzmjy.mailbox.R;

public abstract class DialogLogoffConfirmBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  public final ShapeTextView mustCancelTv;

  public final ShapeTextView mustConfirmTv;

  static {
    NO_FLAGS = 0;
  }

  public DialogLogoffConfirmBinding(Object _bindingComponent, View _root, ShapeTextView cancelTv,
      ShapeTextView confirmTv) {
    // The 0 tells the superclass that there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.mustCancelTv = cancelTv;
    this.mustConfirmTv = confirmTv;
  }

  /**
   * Inflates dialog_logoff_confirm through the app's mapper, which checks the root tag.
   */
  public static DialogLogoffConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logoff_confirm, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
