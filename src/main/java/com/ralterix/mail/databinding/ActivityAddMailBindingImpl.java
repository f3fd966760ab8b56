/*
 * Fills ActivityAddMailBinding from an inflated view tree. mapBindings places each view listed in
 * sViewsWithIds into its slot, with the root ConstraintLayout in slot 0. Six of the views go to
 * the superclass: the account and password fields, a ShapeTextView, the back image and two text
 * views. There are no variables or expressions, so binding only resets the dirty flag.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whzmjy.mailbox.R;

public class ActivityAddMailBindingImpl extends ActivityAddMailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are found but not passed to the superclass, so they get no field.
    sViewsWithIds.put(R.id.iv_top, 1);
    sViewsWithIds.put(R.id.status_bar_view, 2);
    sViewsWithIds.put(R.id.must_back_any, 3);
    sViewsWithIds.put(R.id.must_account_et, 4);
    sViewsWithIds.put(R.id.must_password_et, 5);
    sViewsWithIds.put(R.id.must_add_any, 6);
    sViewsWithIds.put(R.id.must_get_password_any, 7);
    sViewsWithIds.put(R.id.must_hand_movement_any, 8);
  }
  /**
   * Starts at -1, is set to 1 by invalidateAll in the constructor, and drops to 0 in
   * executeBindings.
   */
  public long mDirtyFlags = -1L;
  public ActivityAddMailBindingImpl(View _root, DataBindingComponent _bindingComponent) {
    // The 9 is the array size, one more than the highest slot, 8.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityAddMailBindingImpl(Object _bindingComponent, View _root,
      Object[] _bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 4 first, then 6, 3, 7,
    // 8 and 5. Changing the casts or that order hands views to the wrong fields or throws
    // ClassCastException.
    super(_bindingComponent, _root
        , (android.widget.EditText) _bindings[4]
        , (com.allen.library.shape.ShapeTextView) _bindings[6]
        , (android.widget.ImageView) _bindings[3]
        , (android.widget.TextView) _bindings[7]
        , (android.widget.TextView) _bindings[8]
        , (android.widget.EditText) _bindings[5]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) _bindings[0]).setTag(null);

    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    switch (variableId) {
      default:
        return true;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Nothing to bind, so this only marks the binding clean.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
