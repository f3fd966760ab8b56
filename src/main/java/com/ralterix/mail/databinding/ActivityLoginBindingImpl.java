/*
 * Hands the views of a ConstraintLayout-rooted layout to the base binding as eight typed fields.
 * Eleven ids take slots 1 to 11 and the root takes slot 0; the private constructor passes eight
 * slots to the base and reads three more into locals. invalidateAll, hasPendingBindings and
 * executeBindings share one long dirty flag, set, tested and zeroed under a lock on this.
 */
package com.ralterix.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.mail.views.StatusBarView;
import com.whzmjy.mailbox.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Read by mapBindings to place each view: status_bar_view at 2 means bindings[2] is the
     * StatusBarView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBg, 1);
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.must_back_any, 4);
        sViewsWithIds.put(R.id.must_phone_et, 5);
        sViewsWithIds.put(R.id.must_code_et, 6);
        sViewsWithIds.put(R.id.must_send_code_tv, 7);
        sViewsWithIds.put(R.id.must_login_wx_any, 8);
        sViewsWithIds.put(R.id.must_check_box, 9);
        sViewsWithIds.put(R.id.must_privacy_tv, 10);
        sViewsWithIds.put(R.id.must_login_any, 11);
    }

    public ActivityLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Length 12 is slot 0 plus eleven ids; every value in the table must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast throws ClassCastException here, e.g. slot 9 must
        // be a CheckBox.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (CheckBox) bindings[9]
            , (EditText) bindings[6]
            , (TextView) bindings[11]
            , (ShapeTextView) bindings[8]
            , (EditText) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        // views with ids that the base binding does not keep
        StatusBarView statusBarView = (StatusBarView) bindings[2];
        FrameLayout titleLayout = (FrameLayout) bindings[3];
        ImageView topBackground = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already run after super(), so the flag is all ones; this
        // narrows it to bit 0 and schedules the first pass.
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
            // Any nonzero value counts, so this is true from construction until executeBindings
            // runs.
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
