/*
 * Fills ActivityDetailBinding from an inflated view tree. mapBindings places nine listed views
 * into slots 1 to 9, with the root LinearLayout in slot 0, and every one of them goes to the
 * superclass. They include a back image, two ShapeTextViews, five text views and a WebView. There
 * are no variables or expressions, so binding only clears the dirty flag.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whzmjy.mailbox.R;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.must_back_any, 1);
    sViewsWithIds.put(R.id.must_title_top_tv, 2);
    sViewsWithIds.put(R.id.must_delete_any, 3);
    sViewsWithIds.put(R.id.must_send_tv, 4);
    sViewsWithIds.put(R.id.must_receive_tv, 5);
    sViewsWithIds.put(R.id.must_time_tv, 6);
    sViewsWithIds.put(R.id.must_title_tv, 7);
    sViewsWithIds.put(R.id.must_web_view, 8);
    // The 10 passed to mapBindings below is this highest slot plus one, for the root.
    sViewsWithIds.put(R.id.must_ok_tv, 9);
  }
  /**
   * Starts at -1, is set to 1 by invalidateAll, and is cleared to 0 by executeBindings.
   */
  public long mDirtyFlags = -1L;
  public ActivityDetailBindingImpl(View _root, DataBindingComponent _bindingComponent) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityDetailBindingImpl(Object _bindingComponent, View _root,
      Object[] _bindings) {
    // The order follows the superclass parameters, not the slots: 1, 3, 9, 5, 4, 6, 2, 7, 8. For
    // example, the second argument is slot 3 (the delete view) and the third is slot 9 (the ok
    // view), so reordering them swaps those fields.
    super(_bindingComponent, _root
        , (android.widget.ImageView) _bindings[1]
        , (com.allen.library.shape.ShapeTextView) _bindings[3]
        , (com.allen.library.shape.ShapeTextView) _bindings[9]
        , (android.widget.TextView) _bindings[5]
        , (android.widget.TextView) _bindings[4]
        , (android.widget.TextView) _bindings[6]
        , (android.widget.TextView) _bindings[2]
        , (android.widget.TextView) _bindings[7]
        , (android.webkit.WebView) _bindings[8]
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
    // Returns true for every id while storing nothing.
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
   * Only marks the binding clean; the views are filled elsewhere.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
