/*
 * Maps the cscm main fragment's three button layouts and frame into a 5-slot array by id, then
 * passes them to the superclass. One dirty flag drives the rebind cycle: invalidateAll sets it and
 * requests a rebind, executeBindings clears it without touching views, and hasPendingBindings
 * reports it.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.whzmjy.mailbox.R;

public class FragmentCscmMainBindingImpl extends FragmentCscmMainBinding  {
    /**
     * Slot numbers do not follow field order: must_ad_fl takes slot 2, and btn2 and btn3 take
     * slots 3 and 4.
     */
    public static final SparseIntArray cscmMainViewIndexes = new SparseIntArray();
    public long cscmMainDirtyFlags = -1;

    // View ids mapped to their slot in the bindings array
    static {
        cscmMainViewIndexes.put(R.id.btn1, 1);
        cscmMainViewIndexes.put(R.id.must_ad_fl, 2);
        cscmMainViewIndexes.put(R.id.btn2, 3);
        cscmMainViewIndexes.put(R.id.btn3, 4);
    }

    public FragmentCscmMainBindingImpl(View root, DataBindingComponent component) {
        // Five slots hold the root LinearLayout plus four ids.
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, cscmMainViewIndexes));
    }

    private FragmentCscmMainBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
        // Slots are reordered to the parameter order: 1, 3 and 4 go to btn1Layout, btn2Layout and
        // btn3Layout, and 2 goes to mustAdFl.
        super(component, root, (ShapeLinearLayout) bindings[1], (ShapeLinearLayout) bindings[3],
                (ShapeLinearLayout) bindings[4], (FrameLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        if (cscmMainDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    cscmMainDirtyFlags = 1;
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
            // Only the flag is cleared; views stay as inflated.
            cscmMainDirtyFlags = 0;
        }
    }
}
