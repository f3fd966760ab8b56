/*
 * Maps the mail center fragment layout's views by id into a 13-slot array and hands twelve of them
 * to the superclass in its parameter order. One dirty flag drives the rebind cycle: invalidateAll
 * sets it and requests a rebind, executeBindings clears it without updating views, and
 * hasPendingBindings reports it. Each method that reads or writes the flag does so inside
 * synchronized(this).
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.mail.views.MyMailEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.whzmjy.mailbox.R;

public class FragmentMailCenterBindingImpl extends FragmentMailCenterBinding  {
    /**
     * Slot 0 is the root LinearLayout, so the twelve ids take slots 1 to 12.
     */
    public static final SparseIntArray mailCenterViewIndexes = new SparseIntArray();
    /**
     * Starts at -1, and the constructor's invalidateAll sets it to 1 before the first rebind.
     */
    public long mailCenterDirtyFlags = -1;

    // View ids mapped to their slot in the bindings array
    static {
        mailCenterViewIndexes.put(R.id.must_title_tv, 1);
        mailCenterViewIndexes.put(R.id.must_tab_rv, 2);
        mailCenterViewIndexes.put(R.id.must_search_any, 3);
        mailCenterViewIndexes.put(R.id.must_smart_refresh_layout, 4);
        mailCenterViewIndexes.put(R.id.must_nested_scroll_view, 5);
        mailCenterViewIndexes.put(R.id.must_ad_fl, 6);
        mailCenterViewIndexes.put(R.id.must_read_any, 7);
        mailCenterViewIndexes.put(R.id.must_read_all_any, 8);
        mailCenterViewIndexes.put(R.id.must_unread_size_tv, 9);
        mailCenterViewIndexes.put(R.id.must_recycler_view, 10);
        mailCenterViewIndexes.put(R.id.must_empty_view, 11);
        mailCenterViewIndexes.put(R.id.must_write_any, 12);
    }

    public FragmentMailCenterBindingImpl(View root, DataBindingComponent component) {
        // Thirteen slots hold the root plus twelve ids; null means no included layouts.
        this(root, component, ViewDataBinding.mapBindings(component, root, 13, null, mailCenterViewIndexes));
    }

    private FragmentMailCenterBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
        // Slots are reordered to the parameter order: must_ad_fl (slot 6) comes first and
        // must_write_any (slot 12) last. Both RecyclerViews share a type, with slot 10
        // (must_recycler_view) passed sixth and slot 2 (must_tab_rv) ninth. Swapping them would
        // still compile but would bind the wrong list.
        super(component, root, (FrameLayout) bindings[6], (MyMailEmptyView) bindings[11],
                (NestedScrollView) bindings[5], (TextView) bindings[8], (LinearLayout) bindings[7],
                (RecyclerView) bindings[10], (ShapeTextView) bindings[3], (SmartRefreshLayout) bindings[4],
                (RecyclerView) bindings[2], (TextView) bindings[1], (TextView) bindings[9],
                (ShapeTextView) bindings[12]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        // Any nonzero value counts as pending.
        if (mailCenterDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    mailCenterDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object fieldObject, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends the pending state without touching any view.
            mailCenterDirtyFlags = 0;
        }
    }
}
