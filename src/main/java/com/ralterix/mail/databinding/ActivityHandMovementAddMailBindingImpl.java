/*
 * Hands the views of a LinearLayout-rooted form to the base binding as typed fields. The static
 * table gives each view id an array slot, the public constructor fills the array by those slots,
 * and the private constructor casts each slot. Rebind state is one long flag locked on this:
 * invalidateAll sets it and asks for a pass, hasPendingBindings tests it, and executeBindings
 * clears it without writing to any view.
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

public class ActivityHandMovementAddMailBindingImpl extends ActivityHandMovementAddMailBinding  {

    /**
     * Key is the view id, value its index in the bindings array; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_account_et, 2);
        sViewsWithIds.put(R.id.must_password_et, 3);
        sViewsWithIds.put(R.id.must_smtp_host_et, 4);
        sViewsWithIds.put(R.id.must_smtp_port_et, 5);
        sViewsWithIds.put(R.id.must_smtp_encryption_any, 6);
        sViewsWithIds.put(R.id.must_imap_host_et, 7);
        sViewsWithIds.put(R.id.must_imap_port_et, 8);
        sViewsWithIds.put(R.id.must_imap_encryption_any, 9);
        sViewsWithIds.put(R.id.must_add_any, 10);
    }

    public ActivityHandMovementAddMailBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 11 is the array length, slot 0 plus ten ids, so a new id needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityHandMovementAddMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not slot order: must_account_et sits at 2, so
        // bindings[2] comes first as an EditText.
        super(bindingComponent, root
            , (EditText) bindings[2]
            , (ShapeTextView) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[3]
            , (ImageView) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, Object variable)  {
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
            // Clearing the flag is the whole pass, as no expression is bound to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
