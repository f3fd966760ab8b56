/*
 * Holds the views of the write fragment layout, each set once by the constructor: the recipient,
 * subject and content inputs, a sender text, save and back texts, add and send layouts, and the
 * content and empty containers.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * Binding for the write fragment. It observes no fields.
 */
public abstract class FragmentWriteBinding extends ViewDataBinding {
  public final LinearLayoutCompat llContent;

  public final LinearLayoutCompat llEmpty;

  public final ShapeLinearLayout mustAddAny;

  /**
   * Here the back control is a TextView, and the send control is a ShapeLinearLayout separate from
   * the mustSendTv text.
   */
  public final TextView mustBackAny;

  public final EditText mustContentEt;

  public final EditText mustReceiveEt;

  public final TextView mustSaveAny;

  public final ShapeLinearLayout mustSendAny;

  public final TextView mustSendTv;

  public final EditText mustTitleEt;

  /*
   * Other names the app reads for the same views.
   */
  public final TextView senderText;

  public final EditText receiverInput;

  public final EditText recipientInput;

  public final EditText subjectInput;

  public final EditText contentInput;

  public FragmentWriteBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat llContent, LinearLayoutCompat llEmpty, ShapeLinearLayout mustAddAny,
      TextView mustBackAny, EditText mustContentEt, EditText mustReceiveEt, TextView mustSaveAny,
      ShapeLinearLayout mustSendAny, TextView mustSendTv, EditText mustTitleEt) {
    super(_bindingComponent, _root, 0);
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.mustAddAny = mustAddAny;
    this.mustBackAny = mustBackAny;
    this.mustContentEt = mustContentEt;
    this.mustReceiveEt = mustReceiveEt;
    this.mustSaveAny = mustSaveAny;
    this.mustSendAny = mustSendAny;
    this.mustSendTv = mustSendTv;
    this.mustTitleEt = mustTitleEt;
    // senderText is mustSendTv, not the mustSendAny layout. receiverInput and recipientInput both
    // name the receive input, subjectInput names the title input, and contentInput names the
    // content input.
    this.senderText = mustSendTv;
    this.receiverInput = mustReceiveEt;
    this.recipientInput = mustReceiveEt;
    this.subjectInput = mustTitleEt;
    this.contentInput = mustContentEt;
  }
}
