/*
 * Holds the views of the login layout, each set once by the constructor: the phone and code
 * inputs, the send-code text, the login actions, and the privacy text and check box.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Binding for the login screen. It observes no fields.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final ImageView mustBackAny;

  public final CheckBox mustCheckBox;

  public final EditText mustCodeEt;

  public final TextView mustLoginAny;

  public final ShapeTextView mustLoginWxAny;

  public final EditText mustPhoneEt;

  public final TextView mustPrivacyTv;

  public final TextView mustSendCodeTv;

  /*
   * Other names the app reads for the same views.
   */
  public final CheckBox privacyCheckBox;

  public final CheckBox cbAgree;

  /**
   * Parameters follow alphabetical name order, not screen order, so several same-typed parameters
   * can be swapped without a compile error.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root,
      ImageView mustBackAny, CheckBox mustCheckBox, EditText mustCodeEt, TextView mustLoginAny,
      ShapeTextView mustLoginWxAny, EditText mustPhoneEt, TextView mustPrivacyTv,
      TextView mustSendCodeTv) {
    super(_bindingComponent, _root, 0);
    this.mustBackAny = mustBackAny;
    this.mustCheckBox = mustCheckBox;
    this.mustCodeEt = mustCodeEt;
    this.mustLoginAny = mustLoginAny;
    this.mustLoginWxAny = mustLoginWxAny;
    this.mustPhoneEt = mustPhoneEt;
    this.mustPrivacyTv = mustPrivacyTv;
    this.mustSendCodeTv = mustSendCodeTv;
    // privacyCheckBox, cbAgree and mustCheckBox are one CheckBox, so its checked state reads the
    // same under all three names.
    this.privacyCheckBox = mustCheckBox;
    this.cbAgree = mustCheckBox;
  }
}
