/*
 * Finds the views of a LinearLayout-rooted layout by id and passes three of them to the base
 * binding, keeping the fourth only in a local. A static id-to-slot table drives the lookup, and
 * one long dirty flag, guarded by a lock on this, carries the rebind state between invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.whzmjy.mailbox.R;

public class ActivityMailAccountBindingImpl extends ActivityMailAccountBinding  {

    /**
     * btn_delete takes slot 2 and must_recycler_view slot 3; the constructor's casts rely on these
     * exact numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.btn_delete, 2);
        sViewsWithIds.put(R.id.must_recycler_view, 3);
        sViewsWithIds.put(R.id.btn_add_mail, 4);
    }

    public ActivityMailAccountBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 5 is the array size: root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityMailAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here follows the base parameters: slot 4, then 1, then 3.
        super(bindingComponent, root
            , (ShapeLinearLayout) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // view with an id that the base binding does not keep
        ShapeTextView deleteButton = (ShapeTextView) bindings[2];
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
            // True while the flag is nonzero, which holds from construction until executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
