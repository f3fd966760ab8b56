/*
 * Holds a ShapeLinearLayout, an ImageView and a RecyclerView of one layout in final fields, set
 * once from views a subclass has already found.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityMailAccountBinding extends ViewDataBinding {

    public final ShapeLinearLayout btnAddMail;
    public final ImageView mustBackAny;
    public final RecyclerView recyclerView;

    public ActivityMailAccountBinding(Object bindingComponent,
              View root,
              ShapeLinearLayout btnAddMail,
              ImageView backImage,
              RecyclerView recyclerView
    ) {
        // The 0 means no observable local fields are tracked by this binding.
        super(bindingComponent, root, 0);
        this.btnAddMail = btnAddMail;
        this.mustBackAny = backImage;
        this.recyclerView = recyclerView;
    }
}
