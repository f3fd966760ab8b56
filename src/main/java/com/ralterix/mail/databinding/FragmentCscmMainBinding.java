/*
 * Provides an abstract data binding base for the cscm main fragment layout. It holds three
 * ShapeLinearLayout buttons and the mustAdFl frame, each assigned once by the constructor from
 * views a subclass locates.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class FragmentCscmMainBinding extends ViewDataBinding {
  public final ShapeLinearLayout btn1Layout;

  public final ShapeLinearLayout btn2Layout;

  public final ShapeLinearLayout btn3Layout;

  public final FrameLayout mustAdFl;

  public FragmentCscmMainBinding(Object _bindingComponent, View _root,
      ShapeLinearLayout btn1Layout, ShapeLinearLayout btn2Layout, ShapeLinearLayout btn3Layout,
      FrameLayout mustAdFl) {
    // The 0 declares no observable fields, so no field change reaches this binding.
    super(_bindingComponent, _root, 0);
    this.btn1Layout = btn1Layout;
    this.btn2Layout = btn2Layout;
    this.btn3Layout = btn3Layout;
    this.mustAdFl = mustAdFl;
  }
}
