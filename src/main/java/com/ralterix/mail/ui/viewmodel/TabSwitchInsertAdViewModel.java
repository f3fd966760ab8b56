package com.ralterix.mail.ui.viewmodel;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;

/**
 * The main tab bar's state that outlives a configuration change: the tab shown and which tabs
 * still show an interstitial on their next visit.
 */
public final class TabSwitchInsertAdViewModel extends ViewModel {
    /** Per tab index; false once the tab's interstitial is done. A tab never put reads get(i, true). */
    public final SparseBooleanArray needInsertAd = new SparseBooleanArray();
    /**
     * Index of the tab shown; 0 until set.
     */
    public int currentTab;
}
