/*
 * Holds the views of the teenage-mode lock layout, each set once by the constructor: four numbered
 * cells, each a View paired with a TextView of the same number, one EditText and a tip text.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the teenage-mode lock screen: a hidden input and four digit cells. It observes no
 * fields.
 */
public abstract class ActivityTeenageLockScreenBinding extends ViewDataBinding {
  /**
   * Each cell view and its text share a number from 1 to 4, so code that walks the cells must pair
   * mustInputNAny with mustInputNTv for the same N. This binding has no back or title field,
   * unlike the password screen's binding.
   */
  public final View mustInput1Any;

  public final TextView mustInput1Tv;

  public final View mustInput2Any;

  public final TextView mustInput2Tv;

  public final View mustInput3Any;

  public final TextView mustInput3Tv;

  public final View mustInput4Any;

  public final TextView mustInput4Tv;

  public final EditText mustInputEt;

  public final TextView mustTipTv;

  public ActivityTeenageLockScreenBinding(Object _bindingComponent, View _root,
      View mustInput1Any, TextView mustInput1Tv, View mustInput2Any, TextView mustInput2Tv,
      View mustInput3Any, TextView mustInput3Tv, View mustInput4Any, TextView mustInput4Tv,
      EditText mustInputEt, TextView mustTipTv) {
    super(_bindingComponent, _root, 0);
    this.mustInput1Any = mustInput1Any;
    this.mustInput1Tv = mustInput1Tv;
    this.mustInput2Any = mustInput2Any;
    this.mustInput2Tv = mustInput2Tv;
    this.mustInput3Any = mustInput3Any;
    this.mustInput3Tv = mustInput3Tv;
    this.mustInput4Any = mustInput4Any;
    this.mustInput4Tv = mustInput4Tv;
    this.mustInputEt = mustInputEt;
    this.mustTipTv = mustTipTv;
  }
}
