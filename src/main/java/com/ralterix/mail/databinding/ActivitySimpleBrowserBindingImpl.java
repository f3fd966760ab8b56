/*
 * Collects the views of a LinearLayout-rooted layout, including a ProgressBar, a QMUILoadingView
 * and a QMUIWebViewContainer, into an array by id slot and casts all five slots that have ids into
 * the base binding's fields. invalidateAll, hasPendingBindings and executeBindings share one long
 * dirty flag under a lock on this.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;
import com.whzmjy.mailbox.R;

public class ActivitySimpleBrowserBindingImpl extends ActivitySimpleBrowserBinding  {

    /**
     * must_web_view_container at 4 and must_loading_view at 5 fix the casts of bindings[4] and
     * bindings[5] below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_title_tv, 2);
        sViewsWithIds.put(R.id.must_progress_bar, 3);
        sViewsWithIds.put(R.id.must_web_view_container, 4);
        sViewsWithIds.put(R.id.must_loading_view, 5);
    }

    public ActivitySimpleBrowserBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 6 is slot 0 for the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySimpleBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: slot 1, then 5, 3, 2 and 4.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (QMUILoadingView) bindings[5]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[2]
            , (QMUIWebViewContainer) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value; any nonzero value means a pass is pending.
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
        // True for every id, with nothing stored.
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
