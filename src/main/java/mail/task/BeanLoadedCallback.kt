package mail.task

import android.util.Log
import com.ralterix.mail.core.MessageBean
import kotlin.jvm.internal.Ref

/**
 * Called once for each message of [all] with its bean, or null when the message could not be read.
 * Every call counts in the shared [processed]; a bean is added to the shared [beans] and handed to
 * [perBean] with a copy of the beans so far. After the last message [onDone] gets the number of
 * beans.
 */
class BeanLoadedCallback(
    val processed: Ref.IntRef,
    val beans: ArrayList<Any?>,
    val perBean: (Any?, Any?) -> Any?,
    val all: ArrayList<*>,
    val startTime: Long,
    val onDone: (Any?) -> Any?
) : (MessageBean?) -> Unit {

    override fun invoke(bean: MessageBean?) {
        if (bean != null) {
            beans.add(bean)
            // perBean gets a fresh copy, so later additions to the shared list do not change what
            // it received.
            perBean(ArrayList(beans), bean)
        }
        processed.element++
        if (processed.element == all.size) {
            Log.d("MessageBean", "parsed ${beans.size}/${all.size} in ${System.currentTimeMillis() - startTime} ms")
            onDone(beans.size)
        }
    }
}
