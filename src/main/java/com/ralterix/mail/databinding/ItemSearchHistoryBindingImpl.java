/*
 * Binds one search history row. mapBindings fills three slots, with the root at 0, and the
 * constructor passes slots 2 and 1 to the base class. With no variables, the binding methods only
 * set, test and clear a dirty flag under the object's lock.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whzmjy.mailbox.R;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The keyword label is slot 1 and the delete icon slot 2, the reverse of the base
    // constructor's argument order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.must_keywords_tv, 1);
    sViewsWithIds.put(R.id.must_delete_any, 2);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x1.
   */
  public long mDirtyFlags = -1L;

  public ItemSearchHistoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Three slots: the root plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  /**
   * Slot 2 goes first as deleteButton and slot 1 second as keywordsText; the root must be a
   * FrameLayout.
   */
  private ItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    ((FrameLayout) bindings[0]).setTag(null);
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
