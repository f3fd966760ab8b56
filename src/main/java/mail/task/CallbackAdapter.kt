/*
 * Turns a two-argument callback into one of several actions chosen by kind. Kind 0 calls target
 * directly with the message list and MessageBean, and kinds 1 to 4 wrap the result in a deferred
 * action posted to the target's UI handler. Any other kind compares a coroutine context element
 * from second against the element under the same key in target and returns an updated count.
 * Nothing is shared between calls; each adapter stays fixed to one target and one kind.
 */
package mail.task


import com.ralterix.mail.core.MessageBean
import com.ralterix.mail.ui.main.DraftBoxFragment
import com.ralterix.mail.ui.main.MailCenterDrawerFragment
import com.ralterix.mail.ui.main.MailCenterFragment
import com.ralterix.mail.ui.search.SearchActivity

import java.util.ArrayList

import javax.mail.Message

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job

/**
 * Dispatches on kind. The unchecked casts of target, first and second must match the kind chosen when
 * this adapter was built.
 */
class CallbackAdapter(val target: Any, val kind: Int) : (Any?, Any?) -> Any? {

    override operator fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> (target as (ArrayList<Message>, MessageBean) -> Unit).invoke(
                first as ArrayList<Message>,
                second as MessageBean,
            )

            // Kinds 1 to 4 post the result to the UI handler instead of running it on the calling
            // thread. Kind 1 ignores first.
            1 -> {
                (target as DraftBoxFragment).let { fragment ->
                    fragment.uiHandler().post(
                        DeferredAction(
                            22,
                            fragment, //this
                            second as MessageBean, //mailBean
                        )
                    )
                }
            }

            // Kinds 2 to 4 differ only in target type and in the action code 12, 13 or 14 passed
            // with the list and bean.
            2 -> {
                (target as MailCenterDrawerFragment).let { fragment ->
                    fragment.uiHandler().post(
                        DeferredMessageAction(
                            12,
                            fragment, //this
                            first as ArrayList<Message>, //list
                            second as MessageBean, //mailBean
                        )
                    )
                }
            }

            3 -> {
                (target as MailCenterFragment).let { fragment ->
                    fragment.uiHandler().post(
                        DeferredMessageAction(
                            13,
                            fragment, //this
                            first as ArrayList<Message>, //list
                            second as MessageBean, //mailBean
                        )
                    )
                }
            }

            4 -> {
                (target as SearchActivity).let { activity ->
                    activity.uiHandler().post(
                        DeferredMessageAction(
                            14,
                            activity, //this
                            first as ArrayList<Message>, //list
                            second as MessageBean, //mailBean
                        )
                    )

                }
            }

            else -> {
                // 校验 Flow 发射时的协程上下文与收集时一致
                val count = (first as Number).toInt()
                // The element from second is looked up by its own key in target, the collecting
                // context.
                val element = second as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as CoroutineContext).get(key)
                // Jobs are compared by identity, and a mismatch throws instead of returning a
                // marker value.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    // The emitting job itself is compared; the walk up through scope coroutines
                    // uses kotlinx.coroutines internals that are not public API.
                    val emissionParent: Job? = element as Job
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    return if (collectJob != null) count + 1 else count
                }
                // Any other key returns count plus one for an identical element and Int.MIN_VALUE
                // otherwise; for example count 2 with the same dispatcher in both contexts yields
                // 3, while a different dispatcher yields Int.MIN_VALUE.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }

        }
        // Kinds 0 to 4 return Unit; only the context check returns a number.
        return Unit
    }


}
