/*
 * A coroutine body that clears Glide's disk cache for the app behind the given MainActivity.
 * create() binds a fresh copy to a continuation, and invoke() runs its invokeSuspend directly. The
 * thread it runs on is therefore the one the launching dispatcher supplies. On the main thread the
 * body throws IllegalArgumentException and clears nothing.
 */
package app.mail.actions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.ralterix.mail.ui.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearGlideCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity mainActivity;

    public ClearGlideCacheCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.mainActivity = mainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearGlideCacheCoroutine(this.mainActivity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearGlideCacheCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        ResultKt.throwOnFailure(resumeValue);
        // Glide.get returns the shared Glide instance and creates it on first use from the
        // activity's context.
        Glide glide = Glide.get(this.mainActivity);
        // getClass() throws NullPointerException if the instance is null, before the thread check.
        glide.getClass();
        // The disk cache may only be cleared off the main thread.
        if (!Util.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        glide.clearDiskCache();
        return Unit.INSTANCE;
    }
}
