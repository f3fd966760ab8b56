/*
 * Maps the search history delete dialog's views by id into a 5-slot array and passes the two
 * buttons to the superclass. It keeps one dirty flag: the constructor's invalidateAll sets it and
 * requests a rebind, executeBindings clears it without updating any view, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.whzmjy.mailbox.R;

public class DialogSearchHistoryDeleteConfirmBindingImpl extends DialogSearchHistoryDeleteConfirmBinding  {
    /**
     * Slot 0 holds the root ConstraintLayout, so the four ids use slots 1 to 4.
     */
    public static final SparseIntArray searchDeleteViewIndexes = new SparseIntArray();
    public long searchDeleteDirtyFlags = -1;

    // View ids mapped to their slot in the bindings array
    static {
        searchDeleteViewIndexes.put(R.id.must_title_tv, 1);
        searchDeleteViewIndexes.put(R.id.must_content_tv, 2);
        searchDeleteViewIndexes.put(R.id.must_cancel_tv, 3);
        searchDeleteViewIndexes.put(R.id.must_confirm_tv, 4);
    }

    public DialogSearchHistoryDeleteConfirmBindingImpl(View root, DataBindingComponent component) {
        // Five slots hold the root plus four ids.
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, searchDeleteViewIndexes));
    }

    private DialogSearchHistoryDeleteConfirmBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
        // Slot 3 (must_cancel_tv) fills cancelTv and slot 4 (must_confirm_tv) fills confirmTv; a
        // view type change breaks these casts.
        super(component, root, (ShapeTextView) bindings[3], (ShapeTextView) bindings[4]);
        TextView contentTv = (TextView) bindings[2];
        TextView titleTv = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        if (searchDeleteDirtyFlags != 0) {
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
                    searchDeleteDirtyFlags = 1;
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
            // Resetting to 0 ends the pending state; no view is touched.
            searchDeleteDirtyFlags = 0;
        }
    }
}
