/*
 * Collects the views of a LinearLayout-rooted layout into an array by id slot, passes the
 * ImageView and two ShapeTextViews to the base binding, and reads an ImageFilterView, a
 * StatusBarView and a TextView into locals. One long dirty flag, guarded by a lock on this, is set
 * by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.mail.views.StatusBarView;
import com.whzmjy.mailbox.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * must_logout_any takes slot 5 and must_exit_any slot 6, so the base receives bindings[6]
     * before bindings[5].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.must_back_any, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.must_logout_any, 5);
        sViewsWithIds.put(R.id.must_exit_any, 6);
    }

    public ActivitySettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Array length 7: root at 0, six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ShapeTextView) bindings[6]
            , (ShapeTextView) bindings[5]
            );
        // views with ids that the base binding does not keep
        ImageFilterView avatarView = (ImageFilterView) bindings[3];
        StatusBarView statusBarView = (StatusBarView) bindings[1];
        TextView nameText = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after every view is cast, so the first pass is requested only once the
        // binding is fully built.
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
            // No view is written; the pass just resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
