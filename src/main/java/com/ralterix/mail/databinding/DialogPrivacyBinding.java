/*
 * Wraps the dialog_privacy layout in plain view binding rather than data binding. inflate builds
 * the view tree and looks each view up by id, the constructor stores the views, and getRoot
 * returns the FrameLayout root.
 */
package com.ralterix.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.whzmjy.mailbox.R;

/**
 * View binding for dialog_privacy, the default privacy dialog. Its check mark is an image view
 * whose selected state means "agreed".
 */
public final class DialogPrivacyBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ShapeTextView mustAgreeAny;

  public final TextView mustBusinessTv;

  public final ImageView mustCheckIv;

  public final TextView mustContentTv;

  public final TextView mustDisagreeTv;

  public final TextView mustPrivacyTv;

  /**
   * The check mark under the name the agree action reads.
   */
  public final ImageView agreeCheck;

  public DialogPrivacyBinding(FrameLayout rootView, ShapeTextView mustAgreeAny,
      TextView mustBusinessTv, ImageView mustCheckIv, TextView mustContentTv,
      TextView mustDisagreeTv, TextView mustPrivacyTv) {
    this.rootView = rootView;
    this.mustAgreeAny = mustAgreeAny;
    this.mustBusinessTv = mustBusinessTv;
    this.mustCheckIv = mustCheckIv;
    this.mustContentTv = mustContentTv;
    this.mustDisagreeTv = mustDisagreeTv;
    this.mustPrivacyTv = mustPrivacyTv;
    this.agreeCheck = mustCheckIv;
  }

  public static DialogPrivacyBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    View root = inflater.inflate(R.layout.dialog_privacy, null, false);
    // The root cast throws ClassCastException unless the layout's root is a FrameLayout, and an id
    // missing from the layout leaves its field null. The lookups must stay in the constructor's
    // parameter order.
    return new DialogPrivacyBinding((FrameLayout) root, root.findViewById(R.id.must_agree_any),
        root.findViewById(R.id.must_business_tv), root.findViewById(R.id.must_check_iv),
        root.findViewById(R.id.must_content_tv), root.findViewById(R.id.must_disagree_tv),
        root.findViewById(R.id.must_privacy_tv));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
