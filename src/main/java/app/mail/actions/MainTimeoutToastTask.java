/*
 * Coroutine body whose single effect is a fixed timeout toast on the main fragment; it matches
 * MainTimeoutNotifyTask step for step. The fragment is the only state, copied into each instance
 * that create() returns.
 */
package app.mail.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.ralterix.mail.ui.main.MainFragment;

import util.ToastUtils;

public final class MainTimeoutToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment fragment;

    public MainTimeoutToastTask(MainFragment mainFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MainTimeoutToastTask(this.fragment, continuation);
    }

    /**
     * invoke uses the scope only for the cast, makes a new instance through create and calls its
     * body with Unit.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        MainTimeoutToastTask mainTimeoutToastTask = (MainTimeoutToastTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mainTimeoutToastTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Nothing is shown when the incoming result holds a failure.
        ResultKt.throwOnFailure(result);
        ToastUtils.showToast(this.fragment, "网络请求超时");
        return Unit.INSTANCE;
    }
}
