package app.mail.actions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.ralterix.mail.ui.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Clears Glide's disk cache. It must be launched on a background dispatcher: on the main thread
 * the check below throws IllegalArgumentException and nothing is cleared.
 */
public final class ClearGlideCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity this$0;

    public ClearGlideCacheCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearGlideCacheCoroutine(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearGlideCacheCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Glide glide = Glide.get(this.this$0);
        glide.getClass();
        // The disk cache may only be cleared off the main thread.
        if (!Util.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        // Runs only after the background-thread check has passed.
        glide.clearDiskCache();
        return Unit.INSTANCE;
    }
}
