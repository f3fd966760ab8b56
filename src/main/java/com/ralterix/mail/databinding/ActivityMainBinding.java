/*
 * Keeps a LinearLayout and a ViewPager2 of one layout in final fields that the constructor assigns
 * once.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final LinearLayout tabContainer;
    public final ViewPager2 viewPager;

    public ActivityMainBinding(Object bindingComponent,
              View root,
              LinearLayout tabContainer,
              ViewPager2 viewPager
    ) {
        // No observable local fields are tracked, hence the 0.
        super(bindingComponent, root, 0);
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
    }

}
