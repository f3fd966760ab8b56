/*
 * Maps the teenage lock screen layout's views into typed fields and keeps one dirty flag for the
 * rebind cycle. The public constructor collects views into slots through the id table, and the
 * private one passes them to the superclass. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whzmjy.mailbox.R;

public class ActivityTeenageLockScreenBindingImpl extends ActivityTeenageLockScreenBinding  {
    /**
     * Slot 0 is taken by the root view, so the ids use slots 1 to 10.
     */
    public static final SparseIntArray lockScreenViewIndexes = new SparseIntArray();
    public long lockScreenDirtyFlags = -1;

    // View ids mapped to their slot in the bindings array
    static {
        lockScreenViewIndexes.put(R.id.must_input_et, 1);
        lockScreenViewIndexes.put(R.id.must_input_1_tv, 2);
        lockScreenViewIndexes.put(R.id.must_input_1_any, 3);
        lockScreenViewIndexes.put(R.id.must_input_2_tv, 4);
        lockScreenViewIndexes.put(R.id.must_input_2_any, 5);
        lockScreenViewIndexes.put(R.id.must_input_3_tv, 6);
        lockScreenViewIndexes.put(R.id.must_input_3_any, 7);
        lockScreenViewIndexes.put(R.id.must_input_4_tv, 8);
        lockScreenViewIndexes.put(R.id.must_input_4_any, 9);
        lockScreenViewIndexes.put(R.id.must_tip_tv, 10);
    }

    public ActivityTeenageLockScreenBindingImpl(View root, DataBindingComponent component) {
        // Eleven slots hold the root plus the ten mapped ids; the null means there are no included
        // layouts to map.
        this(root, component, ViewDataBinding.mapBindings(component, root, 11, null, lockScreenViewIndexes));
    }

    private ActivityTeenageLockScreenBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 3 is
        // passed first, and slot 1, the EditText, is passed eleventh.
        super(component, root, (View) bindings[3], (TextView) bindings[2], (View) bindings[5], (TextView) bindings[4],
                (View) bindings[7], (TextView) bindings[6], (View) bindings[9], (TextView) bindings[8],
                (EditText) bindings[1], (TextView) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        // Any nonzero value counts as pending, including the initial -1.
        if (lockScreenDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    lockScreenDirtyFlags = 1;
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
            // Clears the flag without updating any view.
            lockScreenDirtyFlags = 0;
        }
    }
}
