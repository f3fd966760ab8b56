/*
 * Fills ActivityAddMailHelpBinding from an inflated view tree. mapBindings puts the back image in
 * slot 1 and the recycler view in slot 2, with the root LinearLayout in slot 0, and both views go
 * to the superclass. The layout has no variables, so binding only clears the dirty flag.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whzmjy.mailbox.R;

public class ActivityAddMailHelpBindingImpl extends ActivityAddMailHelpBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.must_back_any, 1);
    sViewsWithIds.put(R.id.must_recycler_view, 2);
  }
  /**
   * Starts at -1, becomes 1 in the constructor's invalidateAll, and becomes 0 after
   * executeBindings.
   */
  public long mDirtyFlags = -1L;
  public ActivityAddMailHelpBindingImpl(View _root, DataBindingComponent _bindingComponent) {
    // The 3 is the array size: the root plus slots 1 and 2.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityAddMailHelpBindingImpl(Object _bindingComponent, View _root,
      Object[] _bindings) {
    // The casts must match the view types in the layout, or construction throws
    // ClassCastException.
    super(_bindingComponent, _root
        , (android.widget.ImageView) _bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) _bindings[2]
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
    // Accepts any id and stores nothing, since there are no variables.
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
