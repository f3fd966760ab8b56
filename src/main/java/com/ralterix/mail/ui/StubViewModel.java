package com.ralterix.mail.ui;

import androidx.lifecycle.ViewModel;

import x7.e1_2;
import x7.j1_2;
import x7.k1_2;

/**
 * Built with no constructor arguments, so the default ViewModel factory can create it.
 */
public final class StubViewModel extends ViewModel {
    public final e1_2 eventFlow;

    public StubViewModel() {
        j1_2 sharedFlow = k1_2.a(0, 0, 1);
        this.eventFlow = new e1_2(sharedFlow);
    }
}
