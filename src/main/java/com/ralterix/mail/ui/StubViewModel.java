/*
 * View model holding one event stream, handed out only as a read-only SharedFlow view.
 */
package com.ralterix.mail.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class StubViewModel extends ViewModel {
    public final SharedFlow eventFlow;

    public StubViewModel() {
        // No replay and no extra buffer: an emit suspends until collectors take it, and late
        // collectors get no past events.
        MutableSharedFlow sharedFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = FlowKt.asSharedFlow(sharedFlow);
    }
}
