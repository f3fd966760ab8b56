/*
 * Forwards each ViewPager2 page selection to MainActivity.updateTabState, so the tab bar highlight
 * follows the visible page.
 */
package com.ralterix.mail.ui.main;

import androidx.viewpager2.widget.ViewPager2;

public final class MainPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public MainPageChangeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int index) {
        this.activity.updateTabState(index);
    }
}
