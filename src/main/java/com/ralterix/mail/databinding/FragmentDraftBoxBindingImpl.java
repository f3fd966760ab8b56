/*
 * Maps the draft box fragment layout's views by id into a 12-slot array and passes nine of them to
 * the superclass in its parameter order. One dirty flag tracks the rebind cycle: the constructor's
 * invalidateAll sets it and requests a rebind, executeBindings resets it without updating any
 * view, and hasPendingBindings reports whether it is nonzero. Every read and write of the flag
 * inside a method runs under synchronized(this).
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.mail.views.MyMailEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.whzmjy.mailbox.R;

public class FragmentDraftBoxBindingImpl extends FragmentDraftBoxBinding  {
    /**
     * Slot 0 is the root LinearLayout, so the eleven ids use slots 1 to 11.
     */
    public static final SparseIntArray draftBoxViewIndexes = new SparseIntArray();
    /**
     * Starts at -1 with every bit set, and the constructor's invalidateAll replaces it with 1.
     */
    public long draftBoxDirtyFlags = -1;

    // View ids mapped to their slot in the bindings array
    static {
        draftBoxViewIndexes.put(R.id.must_back_any, 1);
        draftBoxViewIndexes.put(R.id.tv_title, 2);
        draftBoxViewIndexes.put(R.id.must_read_all_any, 3);
        draftBoxViewIndexes.put(R.id.ll_content, 4);
        draftBoxViewIndexes.put(R.id.must_search_any, 5);
        draftBoxViewIndexes.put(R.id.must_smart_refresh_layout, 6);
        draftBoxViewIndexes.put(R.id.must_nested_scroll_view, 7);
        draftBoxViewIndexes.put(R.id.must_recycler_view, 8);
        draftBoxViewIndexes.put(R.id.must_empty_view, 9);
        draftBoxViewIndexes.put(R.id.ll_empty, 10);
        draftBoxViewIndexes.put(R.id.btn_add, 11);
    }

    public FragmentDraftBoxBindingImpl(View root, DataBindingComponent component) {
        // Twelve slots hold the root plus eleven ids; the null means no included layouts.
        this(root, component, ViewDataBinding.mapBindings(component, root, 12, null, draftBoxViewIndexes));
    }

    private FragmentDraftBoxBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
        // The superclass receives slots in its own order. Slot 11 (btn_add) is passed first as a
        // ShapeLinearLayout, slot 10 (ll_empty) third as a LinearLayoutCompat, and slot 6 (the
        // refresh layout) last. A changed view type for any of these ids throws ClassCastException
        // here.
        super(component, root, (ShapeLinearLayout) bindings[11], (LinearLayout) bindings[4],
                (LinearLayoutCompat) bindings[10], (MyMailEmptyView) bindings[9], (NestedScrollView) bindings[7],
                (TextView) bindings[3], (RecyclerView) bindings[8], (ShapeTextView) bindings[5],
                (SmartRefreshLayout) bindings[6]);
        ImageView mustBackAny = (ImageView) bindings[1];
        TextView tvTitle = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind once the fields are set.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        // Any nonzero value, including the initial -1, counts as pending.
        if (draftBoxDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    draftBoxDirtyFlags = 1;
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
            // Clearing the flag is the entire rebind; no view is touched.
            draftBoxDirtyFlags = 0;
        }
    }
}
