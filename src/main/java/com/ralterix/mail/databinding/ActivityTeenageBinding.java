/*
 * Keeps an ImageView, a ShapeLinearLayout and a TextView of one layout in final fields assigned
 * once by the constructor.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityTeenageBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final ShapeLinearLayout teenageLayout;
    public final TextView teenageText;

    public ActivityTeenageBinding(Object bindingComponent,
              View root,
              ImageView backImage,
              ShapeLinearLayout teenageLayout,
              TextView teenageText
    ) {
        // The 0 is the count of observable local fields; none are watched.
        super(bindingComponent, root, 0);
        this.backImage = backImage;
        this.teenageLayout = teenageLayout;
        this.teenageText = teenageText;
    }

}
