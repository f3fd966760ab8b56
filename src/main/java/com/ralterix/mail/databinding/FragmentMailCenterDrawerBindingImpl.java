/*
 * Builds the drawer screen binding from an inflated view tree. The static table maps each view id
 * to a slot. mapBindings walks the tree and fills an array of that many slots, and the private
 * constructor casts the slots and hands them to the base class. The layout has no variables or
 * expressions, so the binding methods only keep a dirty flag: invalidateAll sets it and schedules
 * a rebind, hasPendingBindings reads it, and executeBindings clears it. The flag is read and
 * written under the object's lock.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.mail.views.MyMailEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.whzmjy.mailbox.R;

public class FragmentMailCenterDrawerBindingImpl extends FragmentMailCenterDrawerBinding {

  /**
   * Maps each layout id to the slot mapBindings stores that view in. Slot 0 is the root, which is
   * not listed; for example must_search_any goes to slot 6, which the constructor passes as
   * readAllButton.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top, 1);
    sViewsWithIds.put(R.id.status_bar_view, 2);
    sViewsWithIds.put(R.id.must_title_tv, 3);
    sViewsWithIds.put(R.id.iv_menu, 4);
    sViewsWithIds.put(R.id.iv_setting, 5);
    sViewsWithIds.put(R.id.must_search_any, 6);
    sViewsWithIds.put(R.id.must_smart_refresh_layout, 7);
    sViewsWithIds.put(R.id.must_nested_scroll_view, 8);
    sViewsWithIds.put(R.id.must_ad_fl, 9);
    sViewsWithIds.put(R.id.must_read_any, 10);
    sViewsWithIds.put(R.id.must_read_all_any, 11);
    sViewsWithIds.put(R.id.must_unread_size_tv, 12);
    sViewsWithIds.put(R.id.must_recycler_view, 13);
    sViewsWithIds.put(R.id.must_empty_view, 14);
    sViewsWithIds.put(R.id.must_write_any, 15);
    sViewsWithIds.put(R.id.cl_menu_account, 16);
    sViewsWithIds.put(R.id.iv_menu_account_bg, 17);
    sViewsWithIds.put(R.id.iv_menu_account_icon, 18);
    sViewsWithIds.put(R.id.tv_menu_account, 19);
    sViewsWithIds.put(R.id.iv_menu_account, 20);
    sViewsWithIds.put(R.id.must_tab_rv, 21);
  }

  /**
   * Starts at 0 and is set to 0x1 by the constructor's invalidateAll; only that one bit is ever
   * used.
   */
  public long mDirtyFlags;

  /**
   * Slot 0 is the root, and the private constructor casts it to DrawerLayout, so the layout's root
   * must be a DrawerLayout or construction throws ClassCastException.
   */
  public FragmentMailCenterDrawerBindingImpl(View _root, DataBindingComponent _bindingComponent) {
    // 22 slots: the root plus the 21 mapped ids.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 22, null, sViewsWithIds));
  }

  private FragmentMailCenterDrawerBindingImpl(Object _bindingComponent, View _root,
      Object[] _bindings) {
    // The image views go to the fields of their ids; the other slots to the parameter of their id
    // in id order (see the base class). Slots 2, 17 and 18 are mapped but not passed on.
    super(_bindingComponent, _root
        , (ConstraintLayout) _bindings[16]
        , (DrawerLayout) _bindings[0]
        , (ImageView) _bindings[1]
        , (ImageView) _bindings[4]
        , (ImageView) _bindings[5]
        , (FrameLayout) _bindings[9]
        , (MyMailEmptyView) _bindings[14]
        , (NestedScrollView) _bindings[8]
        , (TextView) _bindings[11]
        , (LinearLayout) _bindings[10]
        , (RecyclerView) _bindings[13]
        , (ShapeTextView) _bindings[6]
        , (SmartRefreshLayout) _bindings[7]
        , (RecyclerView) _bindings[21]
        , (TextView) _bindings[3]
        , (TextView) _bindings[12]
        , (ImageView) _bindings[20]
        , (TextView) _bindings[19]
        , (ImageView) _bindings[15]
        );
    ((DrawerLayout) _bindings[0]).setTag(null);
    // Stores this binding on the root view, so the binding can later be found again from the view;
    // this happens only after the base constructor has filled every field.
    setRootTag(_root);
    // Marks the binding dirty and schedules a rebind; the pending pass then runs executeBindings,
    // which clears the flag again.
    invalidateAll();
  }

  /**
   * Takes views that have already been found and skips mapping, tagging and invalidateAll.
   * mDirtyFlags therefore stays 0, and hasPendingBindings returns false until invalidateAll is
   * called.
   */
  public FragmentMailCenterDrawerBindingImpl(Object bindingComponent, View root, ConstraintLayout constraintLayout,
      DrawerLayout drawerLayout, ImageView ivTop, ImageView ivMenu, ImageView ivSetting, FrameLayout adFrame,
      MyMailEmptyView emptyView, NestedScrollView nestedScrollView, TextView titleText, LinearLayout contentLayout,
      RecyclerView recyclerView, ShapeTextView readAllButton, SmartRefreshLayout smartRefreshLayout,
      RecyclerView tabRecyclerView, TextView unreadSizeText, TextView readText, ImageView ivMenuAccount,
      TextView tvMenuAccount, ImageView mustWriteAny) {
    super(bindingComponent, root, constraintLayout, drawerLayout, ivTop, ivMenu, ivSetting, adFrame, emptyView,
        nestedScrollView, titleText, contentLayout, recyclerView, readAllButton, smartRefreshLayout,
        tabRecyclerView, unreadSizeText, readText, ivMenuAccount, tvMenuAccount, mustWriteAny);
  }

  @Override
  public final void invalidateAll() {
    // Taking the lock keeps this write in step with the reads in hasPendingBindings and the clear
    // in executeBindings, which may run on another thread.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock, so scheduling the rebind never runs while the flag is held.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending; there are no nested bindings to ask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * The layout declares no variables, so the id and value are ignored, nothing is stored, and
   * every call returns true.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the count is 0), so no change can ever call for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // No view takes a value from an expression, so a rebind only clears the flag and touches no
    // views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
