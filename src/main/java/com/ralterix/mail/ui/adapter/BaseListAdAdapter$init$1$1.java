package com.ralterix.mail.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Gives the number of grid spans each adapter position takes in a GridLayoutManager.
 */
public final class BaseListAdAdapter$init$1$1 extends GridLayoutManager.SpanSizeLookup {
    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        throw null;
    }
}
