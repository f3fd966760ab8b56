/*
 * Keeps an ImageView and two ShapeTextViews of one layout in final fields, assigned once by the
 * constructor.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    public final ImageView mustBackAny;
    public final ShapeTextView mustExitAny;
    public final ShapeTextView mustLogoutAny;

    public ActivitySettingBinding(Object bindingComponent,
              View root,
              ImageView backImage,
              ShapeTextView exitButton,
              ShapeTextView logoutButton
    ) {
        super(bindingComponent, root, 0);
        // Argument order decides the mapping: the second view becomes mustExitAny and the third
        // mustLogoutAny.
        this.mustBackAny = backImage;
        this.mustExitAny = exitButton;
        this.mustLogoutAny = logoutButton;
    }
}
