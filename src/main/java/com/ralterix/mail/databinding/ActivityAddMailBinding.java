/*
 * Holds the views of the add-mail layout as final fields, each set once in the constructor: the
 * account and password inputs, the add and back controls, and two text actions. etEmail and
 * etPassword are second references to the same EditText objects as mustAccountEt and
 * mustPasswordEt, so text read or set through either name belongs to one field.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Binding for the add-mail screen (account and password of a known provider). It observes no
 * fields.
 */
public abstract class ActivityAddMailBinding extends ViewDataBinding {
  public final EditText mustAccountEt;

  public final ShapeTextView mustAddAny;

  public final ImageView mustBackAny;

  public final TextView mustGetPasswordAny;

  public final TextView mustHandMovementAny;

  public final EditText mustPasswordEt;

  /*
   * Other names the app reads for the same views.
   */
  public final EditText etEmail;

  public final EditText etPassword;

  public ActivityAddMailBinding(Object _bindingComponent, View _root,
      EditText mustAccountEt, ShapeTextView mustAddAny, ImageView mustBackAny,
      TextView mustGetPasswordAny, TextView mustHandMovementAny, EditText mustPasswordEt) {
    super(_bindingComponent, _root, 0);
    this.mustAccountEt = mustAccountEt;
    this.mustAddAny = mustAddAny;
    this.mustBackAny = mustBackAny;
    this.mustGetPasswordAny = mustGetPasswordAny;
    this.mustHandMovementAny = mustHandMovementAny;
    this.mustPasswordEt = mustPasswordEt;
    // Both aliases are assigned from the constructor arguments, so each alias is never a separate
    // view.
    this.etEmail = mustAccountEt;
    this.etPassword = mustPasswordEt;
  }
}
