/*
 * Maps the log-off confirmation dialog's views by id into a 5-slot array and hands the two buttons
 * to the superclass. It keeps one dirty flag: the constructor's invalidateAll sets it and requests
 * a rebind, executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether it is set.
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

public class DialogLogoffConfirmBindingImpl extends DialogLogoffConfirmBinding  {
    /**
     * Slot 0 holds the root ConstraintLayout, so the four ids use slots 1 to 4.
     */
    public static final SparseIntArray logoffConfirmViewIndexes = new SparseIntArray();
    public long logoffConfirmDirtyFlags = -1;

    // View ids mapped to their slot in the bindings array
    static {
        logoffConfirmViewIndexes.put(R.id.must_title_tv, 1);
        logoffConfirmViewIndexes.put(R.id.must_content_tv, 2);
        logoffConfirmViewIndexes.put(R.id.must_cancel_tv, 3);
        logoffConfirmViewIndexes.put(R.id.must_confirm_tv, 4);
    }

    public DialogLogoffConfirmBindingImpl(View root, DataBindingComponent component) {
        // Five slots hold the root plus four ids.
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, logoffConfirmViewIndexes));
    }

    private DialogLogoffConfirmBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
        // Slot 3 (must_cancel_tv) becomes the cancel field and slot 4 (must_confirm_tv) becomes
        // the confirm field.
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
        if (logoffConfirmDirtyFlags != 0) {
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
                    logoffConfirmDirtyFlags = 1;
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
            // Clearing the flag is the entire rebind; no view changes.
            logoffConfirmDirtyFlags = 0;
        }
    }
}
