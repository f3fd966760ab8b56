/*
 * Coroutine body that sets the SEEN flag on the JavaMail message behind a MessageBean. The bean is
 * captured at construction and carried by create() into each new instance. invoke runs the body at
 * once.
 */
package app.mail.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import javax.mail.Flags;

import com.ralterix.mail.core.MessageBean;

import javax.mail.Message;

public final class MarkReadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageBean message;

    public MarkReadTask(MessageBean messageBean, Continuation continuation) {
        super(2, continuation);
        this.message = messageBean;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MarkReadTask(this.message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MarkReadTask markReadTask = (MarkReadTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        markReadTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // A bean without a message is skipped, and the body still completes with Unit.
            Message mailMessage = this.message.getMessage();
            if (mailMessage != null) {
                // setFlag can throw the checked MessagingException; the catch below passes it on
                // unchanged through sneakyThrow.
                mailMessage.setFlag(Flags.Flag.SEEN, true);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
