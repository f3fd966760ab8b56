/*
 * A coroutine body that shows a timeout toast on the given CscmMainFragment and returns Unit
 * without suspending. create() makes a new instance bound to the supplied continuation, and
 * invoke() runs it at once. The thread the toast is shown from is the one the launching dispatcher
 * supplies.
 */
package app.mail.actions;

import kotlin.ResultKt;

import com.ralterix.mail.ui.main.CscmMainFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.ToastUtils;

public final class TimeoutToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CscmMainFragment mainFragment;

    public TimeoutToastCoroutine(CscmMainFragment cscmMainFragment, Continuation continuation) {
        super(2, continuation);
        this.mainFragment = cscmMainFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TimeoutToastCoroutine(this.mainFragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimeoutToastCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        ResultKt.throwOnFailure(resumeValue);
        // The text reads "network request timed out".
        ToastUtils.showToast(this.mainFragment, "网络请求超时");
        return Unit.INSTANCE;
    }
}
