package app.mail.actions;

import com.ralterix.mail.core.MessageBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sets a flag on the wrapped mail message. Does nothing when the bean holds no message.
 */
public final class MarkMessageReadCoroutine extends SuspendLambda implements Function2 {

    public final MessageBean $message;

    public MarkMessageReadCoroutine(MessageBean messageBean, Continuation continuation) {
        super(2, continuation);
        this.$message = messageBean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkMessageReadCoroutine(this.$message, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkMessageReadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            com.bumptech.glide.c.r(obj);
            javax.mail.r_2 message = this.$message.getMessage();
            if (message != null) {
                message.setFlag(javax.mail.j_2.g, true);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
