/*
 * Supplies ViewPager2 pages directly from MainActivity.mTabFragments, so the page count and order
 * follow that list. createFragment returns the stored instance instead of building a new one, so
 * each index always yields the same fragment object.
 */
package com.ralterix.mail.ui.main;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class MainTabAdapter extends FragmentStateAdapter {
    public final MainActivity activity;

    public MainTabAdapter(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.mTabFragments.size();
    }

    @Override
    public Fragment createFragment(int index) {
        Object fragment = activity.mTabFragments.get(index);
        Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
        return (Fragment) fragment;
    }
}
