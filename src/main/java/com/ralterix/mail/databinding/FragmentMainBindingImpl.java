/*
 * Binds the main list screen. mapBindings puts the root in slot 0 and the three listed ids in
 * slots 1 to 3, and the constructor passes them to the base class in its own order. With no
 * variables, the binding methods only set, test and clear a dirty flag under the object's lock.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.whzmjy.mailbox.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this table, not the base constructor's order: the refresh layout is slot
    // 1 but the third argument.
    sViewsWithIds.put(R.id.must_smart_refresh_layout, 1);
    sViewsWithIds.put(R.id.must_ad_fl, 2);
    sViewsWithIds.put(R.id.must_recycler_view, 3);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x1.
   */
  public long mDirtyFlags = -1L;

  public FragmentMainBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Four slots: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores the binding on the root after every field is set, so it can be found again from the
    // view.
    setRootTag(root);
    // Sets the flag to 0x1 and schedules a rebind, which clears it again.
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
