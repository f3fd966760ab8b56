package app.mail.actions;

import com.ralterix.mail.core.MessageBean;

import javax.mail.Message;

/**
 * Background task that sets one flag on the message inside the bean. A bean with no underlying
 * message is left unchanged.
 */
public final class MarkReadTask extends d7.i_2 implements l7.p_2 {
    public final MessageBean message;

    public MarkReadTask(MessageBean messageBean, b7.e continuation) {
        super(2, continuation);
        this.message = messageBean;
    }

    @Override
    public final b7.e create(Object value, b7.e continuation) {
        return new MarkReadTask(this.message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MarkReadTask markReadTask = (MarkReadTask) create((u7.b0_2) scope, (b7.e) continuation);
        x6.m unit = x6.m.a;
        markReadTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            c7.a_2 suspended = c7.a_2.COROUTINE_SUSPENDED;
            com.bumptech.glide.c.r(result);
            Message mailMessage = this.message.getMessage();
            if (mailMessage != null) {
                mailMessage.setFlag(javax.mail.j_2.g, true);
            }
            return x6.m.a;
        } catch (Throwable thrown) {
            // Checked exceptions from setFlag, such as MessagingException, propagate unwrapped,
            // because the generic cast is erased.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
