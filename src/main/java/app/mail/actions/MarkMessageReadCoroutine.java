/*
 * A coroutine body that sets the SEEN flag on the javax.mail message held by one MessageBean.
 * MailCenterItemClickListener launches it on Dispatchers.IO after marking the bean read itself, so
 * this class only touches the message. A bean with no message does nothing. A MessagingException
 * is printed and swallowed, so the coroutine still completes with Unit.
 */
package app.mail.actions;

import kotlin.ResultKt;
import javax.mail.Flags;
import javax.mail.MessagingException;

import com.ralterix.mail.core.MessageBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MarkMessageReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MessageBean messageBean;

    public MarkMessageReadCoroutine(MessageBean messageBean, Continuation continuation) {
        super(2, continuation);
        this.messageBean = messageBean;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MarkMessageReadCoroutine(this.messageBean, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MarkMessageReadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        try {
            // A failure passed in as the resume value is rethrown first; only a MessagingException
            // is caught below.
            ResultKt.throwOnFailure(resumeValue);
            javax.mail.Message message = this.messageBean.getMessage();
            // A bean without a javax.mail message skips the flag update and still returns Unit.
            if (message != null) {
                message.setFlag(Flags.Flag.SEEN, true);
            }
            return Unit.INSTANCE;
        } catch (MessagingException thrown) {
            // The folder may be closed or the server gone; the row is marked read locally anyway.
            thrown.printStackTrace();
            return Unit.INSTANCE;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
