/*
 * Base binding with no view fields; the subclass passes its own observable local field count
 * through the constructor.
 */
package com.ralterix.mail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityStubBinding extends ViewDataBinding {

    public ActivityStubBinding(Object bindingComponent,
              View root,
              int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
