package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Only the root and the check box are kept; the other constructor arguments are ignored.
 */
public final class DialogPrivacyStrictBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final CheckBox checkBox;

  public DialogPrivacyStrictBinding(FrameLayout rootView, ShapeTextView startTv,
      TextView contentTv, CheckBox checkBox, TextView refuseTv,
      TextView titleTv, TextView contentTv2) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  public final View getRoot() {
    // Returns the root passed to the constructor, which may be null if the caller passed null.
    return rootView;
  }
}
