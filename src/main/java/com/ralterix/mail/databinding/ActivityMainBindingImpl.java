/*
 * Maps a ConstraintLayout-rooted layout into an array by id slot, passes the LinearLayout at slot
 * 3 and the ViewPager2 at slot 1 to the base binding, and reads the other two views with ids into
 * locals. The rebind cycle is one long flag under a lock on this that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.whzmjy.mailbox.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Slot numbers here must agree with the casts below; must_view_pager at 1 is why bindings[1]
     * is the ViewPager2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_view_pager, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.must_tab_ll, 3);
        sViewsWithIds.put(R.id.must_mail_center_any, 4);
    }

    public ActivityMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 5 covers slot 0 for the root and slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[3]
            , (ViewPager2) bindings[1]
            );
        // views with ids that the base binding does not keep
        ImageView mailCenterButton = (ImageView) bindings[4];
        View lineView = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0 so hasPendingBindings reports work before the first pass.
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
            // Nothing is bound to any view, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
