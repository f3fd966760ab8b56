/*
 * Maps the teenage password layout's views into typed fields and tracks one dirty flag for the
 * rebind cycle. The public constructor has mapBindings fill a 14-slot array from the id table, and
 * the private constructor reorders those slots into the superclass parameters. invalidateAll sets
 * the flag and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is still nonzero.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whzmjy.mailbox.R;

public class ActivityTeenagePasswordBindingImpl extends ActivityTeenagePasswordBinding  {
    /**
     * Slot 0 is the root LinearLayout, so the thirteen ids use slots 1 to 13.
     */
    public static final SparseIntArray passwordViewIndexes = new SparseIntArray();
    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll replaces it with 1.
     */
    public long passwordDirtyFlags = -1;

    // View ids mapped to their slot in the bindings array
    static {
        passwordViewIndexes.put(R.id.must_back_any, 1);
        passwordViewIndexes.put(R.id.must_title_tv, 2);
        passwordViewIndexes.put(R.id.must_desc_tv, 3);
        passwordViewIndexes.put(R.id.must_input_et, 4);
        passwordViewIndexes.put(R.id.must_input_1_tv, 5);
        passwordViewIndexes.put(R.id.must_input_1_any, 6);
        passwordViewIndexes.put(R.id.must_input_2_tv, 7);
        passwordViewIndexes.put(R.id.must_input_2_any, 8);
        passwordViewIndexes.put(R.id.must_input_3_tv, 9);
        passwordViewIndexes.put(R.id.must_input_3_any, 10);
        passwordViewIndexes.put(R.id.must_input_4_tv, 11);
        passwordViewIndexes.put(R.id.must_input_4_any, 12);
        passwordViewIndexes.put(R.id.must_tip_tv, 13);
    }

    public ActivityTeenagePasswordBindingImpl(View root, DataBindingComponent component) {
        // Fourteen slots hold the root plus the thirteen mapped ids.
        this(root, component, ViewDataBinding.mapBindings(component, root, 14, null, passwordViewIndexes));
    }

    private ActivityTeenagePasswordBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
        // Slot 1, the back view, is passed first as an ImageView, and slot 2, the title, is passed
        // last. Each cast throws ClassCastException if the view type for that id changes.
        super(component, root, (ImageView) bindings[1], (TextView) bindings[3], (View) bindings[6],
                (TextView) bindings[5], (View) bindings[8], (TextView) bindings[7], (View) bindings[10],
                (TextView) bindings[9], (View) bindings[12], (TextView) bindings[11], (EditText) bindings[4],
                (TextView) bindings[13], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind once the views are wired.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        if (passwordDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Stores nothing and returns true for every id and value.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    passwordDirtyFlags = 1;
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
            passwordDirtyFlags = 0;
        }
    }
}
