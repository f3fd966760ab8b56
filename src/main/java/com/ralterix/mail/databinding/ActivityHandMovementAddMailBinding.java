/*
 * Holds the views of the manual add-mail layout: the account and password inputs, the SMTP and
 * IMAP host and port inputs, an encryption image for each protocol, and the add and back controls.
 * Every field is final and set once by the constructor. Each alias field refers to one of the
 * constructor's arguments and never to a view of its own, so either name gives the same widget.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Binding for the manual add-mail screen, with the SMTP and IMAP server fields. It observes no
 * fields.
 */
public abstract class ActivityHandMovementAddMailBinding extends ViewDataBinding {
  public final EditText mustAccountEt;

  public final ShapeTextView mustAddAny;

  public final ImageView mustBackAny;

  public final ImageView mustImapEncryptionAny;

  public final EditText mustImapHostEt;

  public final EditText mustImapPortEt;

  public final EditText mustPasswordEt;

  public final ImageView mustSmtpEncryptionAny;

  public final EditText mustSmtpHostEt;

  public final EditText mustSmtpPortEt;

  /*
   * Other names the app reads for the same views: the first select image is the SMTP
   * encryption toggle, the second the IMAP one, and focusInput the account field.
   */
  public final ImageView firstSelectImage;

  public final ImageView secondSelectImage;

  public final EditText focusInput;

  public final EditText etEmail;

  public final EditText etPassword;

  public final EditText etSmtpHost;

  public final EditText etSmtpPort;

  public final EditText etImapHost;

  public final EditText etImapPort;

  /**
   * Parameters run in alphabetical order of name, so the IMAP encryption image comes before the
   * SMTP one. Several neighbouring parameters share a type, so swapping two EditText or ImageView
   * arguments still compiles but crosses the fields.
   */
  public ActivityHandMovementAddMailBinding(Object _bindingComponent, View _root,
      EditText mustAccountEt, ShapeTextView mustAddAny, ImageView mustBackAny,
      ImageView mustImapEncryptionAny, EditText mustImapHostEt, EditText mustImapPortEt,
      EditText mustPasswordEt, ImageView mustSmtpEncryptionAny, EditText mustSmtpHostEt,
      EditText mustSmtpPortEt) {
    super(_bindingComponent, _root, 0);
    this.mustAccountEt = mustAccountEt;
    this.mustAddAny = mustAddAny;
    this.mustBackAny = mustBackAny;
    this.mustImapEncryptionAny = mustImapEncryptionAny;
    this.mustImapHostEt = mustImapHostEt;
    this.mustImapPortEt = mustImapPortEt;
    this.mustPasswordEt = mustPasswordEt;
    this.mustSmtpEncryptionAny = mustSmtpEncryptionAny;
    this.mustSmtpHostEt = mustSmtpHostEt;
    this.mustSmtpPortEt = mustSmtpPortEt;
    this.firstSelectImage = mustSmtpEncryptionAny;
    this.secondSelectImage = mustImapEncryptionAny;
    this.focusInput = mustAccountEt;
    // The account input thus has three names: mustAccountEt, focusInput and etEmail.
    this.etEmail = mustAccountEt;
    this.etPassword = mustPasswordEt;
    this.etSmtpHost = mustSmtpHostEt;
    this.etSmtpPort = mustSmtpPortEt;
    this.etImapHost = mustImapHostEt;
    this.etImapPort = mustImapPortEt;
  }
}
