/*
 * Binds one tab of the main screen's tab bar. mapBindings fills three slots: the root at 0, the
 * icon at 1 and the title at 2. The constructor passes slots 1 and 2 to the base class as
 * iconImage and titleText. There are no variables or observed fields, so the binding methods only
 * set, test and clear a dirty flag under the object's lock.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.whzmjy.mailbox.R;

public class ItemMainTabBindingImpl extends ItemMainTabBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Id-to-slot table; here the slot order matches the base constructor's order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.must_icon_iv, 1);
    sViewsWithIds.put(R.id.must_title_tv, 2);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x1.
   */
  public long mDirtyFlags = -1L;

  public ItemMainTabBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Three slots: the root plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  /**
   * Slot 0 is cast to ConstraintLayout, so the item's root must be one.
   */
  private ItemMainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores the binding on the root only after both fields are set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
