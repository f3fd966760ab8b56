package session;

import mail.task.DeferredMessageAction;

import com.ralterix.mail.core.MessageBean;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The companion of MessageBean (MessageBean.Companion): turns mail messages into beans.
 */
public final class MessageCompanion {

    /**
     * Builds a MessageBean for each javax.mail.Message in list on MessageBean's executor. perBean
     * gets (beans so far, bean) for each bean; onDone gets the number of beans after the last
     * message, counting messages that could not be read too.
     */
    public final void parseMessages(ArrayList<?> list, Function2<Object, Object, ?> perBean, Function1<Object, ?> onDone) {
        // The call does not wait. Kind 10 does the parsing later, on MessageBean.mExecutorService.
        MessageBean.mExecutorService.submit(new DeferredMessageAction(10, list, perBean, onDone));
    }
}
