package searchui;

import java.util.ArrayList;
import java.util.Arrays;

import javax.mail.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import mail.task.ActionHandler;
import mail.task.MailSessionHolder;

/**
 * Runs on the mail executor: searches the open folder for keywords (ActionHandler kind 0). Each
 * hit goes to onResult as it is read, onDone gets the count; onFailed gets the reason the folder
 * could not be read.
 */
public final class SearchTask implements Runnable {
    private final Function1<Object, ?> onFailed;
    private final String keywords;
    private final Function2<Object, Object, ?> onResult;
    private final Function1<Object, ?> onDone;

    public SearchTask(Function1<Object, ?> onFailed, String keywords, Function2<Object, Object, ?> onResult, Function1<Object, ?> onDone) {
        this.onFailed = onFailed;
        this.keywords = keywords;
        this.onResult = onResult;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        ArrayList<Message> messages;
        try {
            // The copy is made on the mail executor, so a missing or unreadable folder fails here,
            // before any result goes out.
            messages = new ArrayList<>(Arrays.asList(MailSessionHolder.currentFolder.getMessages()));
        } catch (Exception e) {
            e.printStackTrace();
            // Only this fixed text reaches onFailed; the exception itself goes no further than the
            // stack trace.
            onFailed.invoke("搜索失败");
            return;
        }
        // Kind 0 selects the keyword search.
        new ActionHandler(0, onDone, keywords, onResult).invoke(messages);
    }
}
