/*
 * Maps a ConstraintLayout-rooted layout with one view that has an id, a FragmentContainerView at
 * slot 1, into an array and keeps that view only in a local. The base receives no views, and the
 * dirty flag cycle is the same: invalidateAll sets bit 0, hasPendingBindings tests for nonzero and
 * executeBindings zeroes it under a lock on this.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.whzmjy.mailbox.R;

public class ActivityStubBindingImpl extends ActivityStubBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
    }

    public ActivityStubBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 2 is the array size: root at 0, fragment_container at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 here means no observable local fields.
        super(bindingComponent, root, 0);
        // view with an id that the base binding does not keep
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // False for every change, so none marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
