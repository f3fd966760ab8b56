/*
 * Binds the profile screen. mapBindings fills 16 slots, with the root at 0 and the 15 listed ids
 * at 1 to 15, and the constructor hands ten of them to the base class. Slots 1, 2, 3, 10 and 11
 * are mapped but not passed on. The layout has no variables, so the binding methods only set, test
 * and clear a dirty flag under the object's lock, and a rebind touches no views.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.whzmjy.mailbox.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Id-to-slot table; the slot order differs from the base constructor's order, so the two must
    // be changed together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.must_setting_any, 4);
    sViewsWithIds.put(R.id.must_login_any, 5);
    sViewsWithIds.put(R.id.must_head_iv, 6);
    sViewsWithIds.put(R.id.must_name_tv, 7);
    sViewsWithIds.put(R.id.must_contact_any, 8);
    sViewsWithIds.put(R.id.must_feedback_any, 9);
    sViewsWithIds.put(R.id.must_collect_user_info_any, 10);
    sViewsWithIds.put(R.id.must_third_party_info_any, 11);
    sViewsWithIds.put(R.id.must_about_any, 12);
    sViewsWithIds.put(R.id.must_ad_fl, 13);
    sViewsWithIds.put(R.id.must_policy_any, 14);
    sViewsWithIds.put(R.id.must_service_any, 15);
  }

  /**
   * All bits are set until invalidateAll in the constructor replaces them with 0x1.
   */
  public long mDirtyFlags = -1L;

  public FragmentMyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 16 slots: the root plus 15 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  /**
   * Passes the slots in the base constructor's order: 12, 13, 8, 9, 6, 5, 7, 14, 15, 4. Each cast
   * must match the view's real type; for example slot 5, must_login_any, is cast to FrameLayout,
   * while slot 7 is cast to TextView.
   */
  private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ShapeTextView) bindings[12]
        , (FrameLayout) bindings[13]
        , (ShapeTextView) bindings[8]
        , (ShapeTextView) bindings[9]
        , (ImageFilterView) bindings[6]
        , (FrameLayout) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[4]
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
