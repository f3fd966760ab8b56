/*
 * Keeps direct references to the strict privacy dialog's root FrameLayout and six child views.
 * inflate inflates the layout with no parent, looks up each child by id and passes them to the
 * constructor, which stores each one in its matching field. getRoot returns the stored root.
 */
package com.ralterix.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.whzmjy.mailbox.R;

/**
 * View binding for dialog_privacy_strict: startTv is the agree button, refuseTv the disagree one,
 * titleTv the welcome line, contentTv the text and contentTv2 the agreement links.
 */
public final class DialogPrivacyStrictBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final CheckBox mustCheckBox;

  public final ShapeTextView mustAgreeAny;

  public final TextView mustContentTv;

  public final TextView mustDisagreeAny;

  public final TextView mustBusinessTv;

  public final TextView mustPrivacyTv;

  /**
   * Parameter order differs from field order: the first child parameter fills mustAgreeAny, the
   * checkbox arrives third, and the last parameter fills mustPrivacyTv.
   */
  public DialogPrivacyStrictBinding(FrameLayout rootView, ShapeTextView startTv,
      TextView contentTv, CheckBox checkBox, TextView refuseTv,
      TextView titleTv, TextView contentTv2) {
    this.rootView = rootView;
    this.mustCheckBox = checkBox;
    this.mustAgreeAny = startTv;
    this.mustContentTv = contentTv;
    this.mustDisagreeAny = refuseTv;
    this.mustBusinessTv = titleTv;
    this.mustPrivacyTv = contentTv2;
  }

  public static DialogPrivacyStrictBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the result is the layout's own root and is not
    // attached to anything. The cast below requires that root to be a FrameLayout, and any id it
    // lacks yields a null field.
    View root = inflater.inflate(R.layout.dialog_privacy_strict, null, false);
    return new DialogPrivacyStrictBinding((FrameLayout) root, root.findViewById(R.id.must_agree_any),
        root.findViewById(R.id.must_content_tv), root.findViewById(R.id.must_check_box),
        root.findViewById(R.id.must_disagree_any), root.findViewById(R.id.must_business_tv),
        root.findViewById(R.id.must_privacy_tv));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
