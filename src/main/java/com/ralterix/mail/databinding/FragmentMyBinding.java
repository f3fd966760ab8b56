/*
 * Holds the views of the my layout, each set once by the constructor, with no alias fields. These
 * are a head image and name text, a mustLoginAny frame, a mustAdFl frame, and the about, contact,
 * feedback, policy, service and setting entries.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Binding for the "my" fragment. It observes no fields.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  public final ShapeTextView mustAboutAny;

  public final FrameLayout mustAdFl;

  public final ShapeTextView mustContactAny;

  public final ShapeTextView mustFeedbackAny;

  /**
   * About, contact and feedback are ShapeTextViews, while policy, service and setting are plain
   * TextViews, and mustLoginAny is a FrameLayout. Code that treats them alike must use a common
   * type such as TextView or View.
   */
  public final ImageFilterView mustHeadIv;

  public final FrameLayout mustLoginAny;

  public final TextView mustNameTv;

  public final TextView mustPolicyAny;

  public final TextView mustServiceAny;

  public final TextView mustSettingAny;

  public FragmentMyBinding(Object _bindingComponent, View _root,
      ShapeTextView mustAboutAny, FrameLayout mustAdFl, ShapeTextView mustContactAny,
      ShapeTextView mustFeedbackAny, ImageFilterView mustHeadIv, FrameLayout mustLoginAny,
      TextView mustNameTv, TextView mustPolicyAny, TextView mustServiceAny,
      TextView mustSettingAny) {
    super(_bindingComponent, _root, 0);
    this.mustAboutAny = mustAboutAny;
    this.mustAdFl = mustAdFl;
    this.mustContactAny = mustContactAny;
    this.mustFeedbackAny = mustFeedbackAny;
    this.mustHeadIv = mustHeadIv;
    this.mustLoginAny = mustLoginAny;
    this.mustNameTv = mustNameTv;
    this.mustPolicyAny = mustPolicyAny;
    this.mustServiceAny = mustServiceAny;
    this.mustSettingAny = mustSettingAny;
  }
}
