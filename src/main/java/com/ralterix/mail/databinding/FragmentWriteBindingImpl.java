/*
 * Binds the compose screen. mapBindings fills 13 slots, with the root at 0 and the 12 listed ids
 * at 1 to 12, and the constructor passes ten of them to the base class; slots 10 and 11 are mapped
 * only. The layout has no variables, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear a dirty flag under the object's lock.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeLinearLayout;
import com.whzmjy.mailbox.R;

public class FragmentWriteBindingImpl extends FragmentWriteBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Id-to-slot table; the three text inputs are slots 4, 6 and 7, and all of them are cast to
    // EditText below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.must_back_any, 1);
    sViewsWithIds.put(R.id.must_save_any, 2);
    sViewsWithIds.put(R.id.ll_content, 3);
    sViewsWithIds.put(R.id.must_receive_et, 4);
    sViewsWithIds.put(R.id.must_send_tv, 5);
    sViewsWithIds.put(R.id.must_title_et, 6);
    sViewsWithIds.put(R.id.must_content_et, 7);
    sViewsWithIds.put(R.id.must_send_any, 8);
    sViewsWithIds.put(R.id.ll_empty, 9);
    sViewsWithIds.put(R.id.iv_empty, 10);
    sViewsWithIds.put(R.id.tv_empty, 11);
    sViewsWithIds.put(R.id.must_add_any, 12);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x1.
   */
  public long mDirtyFlags = -1L;

  public FragmentWriteBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 13 slots: the root plus 12 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  /**
   * Passes the slots in the base constructor's order: 3, 9, 12, 1, 7, 4, 2, 8, 5, 6. The three
   * EditText slots come in the order content, receiver, title.
   */
  private FragmentWriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayoutCompat) bindings[3]
        , (LinearLayoutCompat) bindings[9]
        , (ShapeLinearLayout) bindings[12]
        , (TextView) bindings[1]
        , (EditText) bindings[7]
        , (EditText) bindings[4]
        , (TextView) bindings[2]
        , (ShapeLinearLayout) bindings[8]
        , (TextView) bindings[5]
        , (EditText) bindings[6]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores the binding on the root only after every field is set.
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
