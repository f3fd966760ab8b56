/*
 * Coroutine body that selects the first account, index 0, in the main fragment's adapter. Its only
 * state is the fragment, which create() copies into a fresh instance for each run.
 */
package app.mail.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.ralterix.mail.ui.main.MainFragment;

public final class MainFirstTabTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment fragment;

    public MainFirstTabTask(MainFragment mainFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MainFirstTabTask(this.fragment, continuation);
    }

    /**
     * invoke casts its arguments, builds a new instance through create and runs the body at once
     * with Unit. The body never suspends, so Unit is returned directly.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        MainFirstTabTask mainFirstTabTask = (MainFirstTabTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mainFirstTabTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in the incoming result is rethrown before any selection.
        ResultKt.throwOnFailure(result);
        this.fragment.adapter.selectAccount(0);
        return Unit.INSTANCE;
    }
}
