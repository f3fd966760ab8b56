/*
 * Fills ActivityFeedbackBinding from an inflated view tree. mapBindings places nine listed views
 * into slots 1 to 9, with the root LinearLayout in slot 0. Six of them are passed to the
 * superclass. The layout has no variables, so binding only clears the dirty flag.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whzmjy.mailbox.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.must_back_any, 2);
    sViewsWithIds.put(R.id.must_title_tv, 3);
    sViewsWithIds.put(R.id.must_content_et, 4);
    // Slot 5 is found here but not passed on; the superclass looks tv_count up again by id.
    sViewsWithIds.put(R.id.tv_count, 5);
    sViewsWithIds.put(R.id.must_contact_et, 6);
    sViewsWithIds.put(R.id.must_submit_any, 7);
    sViewsWithIds.put(R.id.must_success_any, 8);
    sViewsWithIds.put(R.id.must_get_any, 9);
  }
  /**
   * Starts at -1, is set to 1 by the constructor's invalidateAll, and becomes 0 in
   * executeBindings.
   */
  public long mDirtyFlags = -1L;
  public ActivityFeedbackBindingImpl(View _root, DataBindingComponent _bindingComponent) {
    // The 10 is the array size, one more than the highest slot, 9.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityFeedbackBindingImpl(Object _bindingComponent, View _root,
      Object[] _bindings) {
    // The order follows the superclass parameters: slots 2, 4, 9, 7, 8, 3. Slot 9 goes before slot
    // 7, so swapping those two lines swaps the two ShapeTextView fields without any cast error.
    super(_bindingComponent, _root
        , (android.widget.ImageView) _bindings[2]
        , (android.widget.EditText) _bindings[4]
        , (com.allen.library.shape.ShapeTextView) _bindings[9]
        , (com.allen.library.shape.ShapeTextView) _bindings[7]
        , (android.widget.LinearLayout) _bindings[8]
        , (android.widget.TextView) _bindings[3]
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
    // Accepts any id and keeps nothing.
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
   * Nothing is bound, so this just clears the dirty flag.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
