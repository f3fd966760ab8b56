/*
 * Fills ActivityAboutBinding from an inflated view tree. mapBindings walks the root and puts each
 * view whose id is listed in sViewsWithIds into that slot of an array, with the root itself in
 * slot 0. The layout has no variables or expressions, so executeBindings only clears the dirty
 * flag.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whzmjy.mailbox.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    // Each value is an array slot. Slots 3 and 4 are found but never passed to the superclass, so
    // they get no field.
    sViewsWithIds.put(R.id.must_back_any, 1);
    sViewsWithIds.put(R.id.must_version_tv, 2);
    sViewsWithIds.put(R.id.must_service_any, 3);
    sViewsWithIds.put(R.id.must_policy_any, 4);
    sViewsWithIds.put(R.id.extraInfoLayout, 5);
  }
  /**
   * Starts at -1 (all bits set), then invalidateAll sets it to 1 and executeBindings to 0;
   * hasPendingBindings reports any non-zero value.
   */
  public long mDirtyFlags = -1L;
  public ActivityAboutBindingImpl(View _root, DataBindingComponent _bindingComponent) {
    // The 6 is the array size, one more than the highest slot, 5.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityAboutBindingImpl(Object _bindingComponent, View _root,
      Object[] _bindings) {
    super(_bindingComponent, _root
        , (com.ralterix.android.extrainfo.ExtraInfoLayout) _bindings[5]
        , (android.widget.ImageView) _bindings[1]
        , (android.widget.TextView) _bindings[2]
        );
    ((android.widget.LinearLayout) _bindings[0]).setTag(null);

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
    // Returns true for any variable id yet stores nothing, since the layout declares no variables.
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
