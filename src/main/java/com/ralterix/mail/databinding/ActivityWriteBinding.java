/*
 * Holds the views of the write layout, each set once by the constructor: the recipient, subject
 * and content inputs plus the back, save and send controls.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Binding for the write screen. It observes no fields.
 */
public abstract class ActivityWriteBinding extends ViewDataBinding {
  public final ImageView mustBackAny;

  public final EditText mustContentEt;

  public final EditText mustReceiveEt;

  public final ShapeTextView mustSaveAny;

  public final ShapeTextView mustSendAny;

  public final EditText mustTitleEt;

  /*
   * Other names the app reads for the same views.
   */
  public final EditText etRecipient;

  public final EditText etSubject;

  public final EditText etContent;

  public final ShapeTextView tvSend;

  /**
   * Parameters are in alphabetical order, so content comes before receive and title, and the three
   * EditText arguments can be swapped without a compile error.
   */
  public ActivityWriteBinding(Object _bindingComponent, View _root,
      ImageView mustBackAny, EditText mustContentEt, EditText mustReceiveEt,
      ShapeTextView mustSaveAny, ShapeTextView mustSendAny, EditText mustTitleEt) {
    super(_bindingComponent, _root, 0);
    this.mustBackAny = mustBackAny;
    this.mustContentEt = mustContentEt;
    this.mustReceiveEt = mustReceiveEt;
    this.mustSaveAny = mustSaveAny;
    this.mustSendAny = mustSendAny;
    this.mustTitleEt = mustTitleEt;
    // etRecipient, etSubject, etContent and tvSend are second names for the receive, title,
    // content and send views; the save control has no second name.
    this.etRecipient = mustReceiveEt;
    this.etSubject = mustTitleEt;
    this.etContent = mustContentEt;
    this.tvSend = mustSendAny;
  }
}
