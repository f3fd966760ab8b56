/*
 * Holds a feedback layout's back image, content field and two ShapeTextViews, taken from
 * constructor arguments. The count TextView is instead looked up on the root view.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.whzmjy.mailbox.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  public final ImageView mustBackAny;

  public final EditText mustContentEt;

  public final ShapeTextView mustGetAny;

  public final ShapeTextView mustSubmitAny;

  /** The character counter under the content field (tv_count), which the constructor is not given. */
  public final TextView tvCount;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root,
      ImageView backImage, EditText contentEdit, ShapeTextView getButton, ShapeTextView submitButton,
      LinearLayout successSuccessLayout, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.mustBackAny = backImage;
    this.mustContentEt = contentEdit;
    this.mustGetAny = getButton;
    this.mustSubmitAny = submitButton;
    // findViewById searches the root's subtree and yields null if no view there has the tv_count
    // id.
    this.tvCount = _root.findViewById(R.id.tv_count);
  }
}
