/*
 * Fills an array with the views of a ConstraintLayout-rooted layout holding an EditText, a
 * TagFlowLayout, a RecyclerView and several containers. The static table assigns slots 1 to 10 by
 * view id, the public constructor collects the views, and the private one casts eight slots into
 * the base binding and two into locals. All rebind state sits in one long flag, locked on this,
 * that invalidateAll sets, hasPendingBindings tests and executeBindings clears.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.mail.views.StatusBarView;
import com.whzmjy.mailbox.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * Slot for each view id; must_tag_flow_layout at 8 is why bindings[8] is cast to
     * TagFlowLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.must_back_any, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.must_search_et, 4);
        sViewsWithIds.put(R.id.must_search_any, 5);
        sViewsWithIds.put(R.id.must_history_any, 6);
        sViewsWithIds.put(R.id.must_delete_history_any, 7);
        sViewsWithIds.put(R.id.must_tag_flow_layout, 8);
        sViewsWithIds.put(R.id.must_result_any, 9);
        sViewsWithIds.put(R.id.must_recycler_view, 10);
    }

    public ActivitySearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 11 is slot 0 plus ten ids; adding an id without raising it leaves that slot outside the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first cast is slot 2, a ShapeFrameLayout, since the order follows the base
        // constructor and not the table.
        super(bindingComponent, root
            , (ShapeFrameLayout) bindings[2]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[9]
            , (ShapeTextView) bindings[5]
            , (EditText) bindings[4]
            , (TagFlowLayout) bindings[8]
            );
        // views with ids that the base binding does not keep
        ShapeLinearLayout searchLayout = (ShapeLinearLayout) bindings[3];
        StatusBarView statusBarView = (StatusBarView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Marks the root so this binding can be fetched back from the view.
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
        // Returns true for any id; nothing is kept.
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
