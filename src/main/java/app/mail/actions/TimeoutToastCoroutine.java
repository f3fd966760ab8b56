package app.mail.actions;

import kotlin.ResultKt;

import com.ralterix.mail.ui.main.CscmMainFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.ToastUtils;

/**
 * Shows the network timeout toast on the fragment. There is no suspension point, so the body runs
 * in one step.
 */
public final class TimeoutToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CscmMainFragment this$0;

    public TimeoutToastCoroutine(CscmMainFragment cscmMainFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cscmMainFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same fragment.
        return new TimeoutToastCoroutine(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TimeoutToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ToastUtils.showToast(this.this$0, "网络请求超时");
        return Unit.INSTANCE;
    }
}
