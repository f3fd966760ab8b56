/*
 * Maps the write screen layout's back, send, save and three input views into typed fields, and
 * tracks one dirty flag for the rebind cycle. The public constructor fills a 7-slot array from the
 * id table, and the private constructor passes the slots to the superclass. invalidateAll sets the
 * flag and requests a rebind, and executeBindings clears it.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.whzmjy.mailbox.R;

public class ActivityWriteBindingImpl extends ActivityWriteBinding  {
    /**
     * Slot 0 is the root, so the six ids use slots 1 to 6.
     */
    public static final SparseIntArray writeViewIndexes = new SparseIntArray();
    public long writeDirtyFlags = -1;

    // View ids mapped to their slot in the bindings array
    static {
        writeViewIndexes.put(R.id.must_back_any, 1);
        writeViewIndexes.put(R.id.must_send_any, 2);
        writeViewIndexes.put(R.id.must_receive_et, 3);
        writeViewIndexes.put(R.id.must_title_et, 4);
        writeViewIndexes.put(R.id.must_content_et, 5);
        writeViewIndexes.put(R.id.must_save_any, 6);
    }

    public ActivityWriteBindingImpl(View root, DataBindingComponent component) {
        // Seven slots hold the root plus six ids.
        this(root, component, ViewDataBinding.mapBindings(component, root, 7, null, writeViewIndexes));
    }

    private ActivityWriteBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
        // Slots are reordered to match the parameters. The content EditText (slot 5) comes before
        // the receive EditText (slot 3), and the title EditText (slot 4) comes last, so swapping
        // indexes here still compiles.
        super(component, root, (ImageView) bindings[1], (EditText) bindings[5], (EditText) bindings[3],
                (ShapeTextView) bindings[6], (ShapeTextView) bindings[2], (EditText) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        if (writeDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    writeDirtyFlags = 1;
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
            // Only the flag changes; no view is updated.
            writeDirtyFlags = 0;
        }
    }
}
