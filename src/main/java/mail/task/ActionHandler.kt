/*
 * Dispatches untyped callbacks by an integer kind, casting holder, value and listener to whatever
 * that kind needs, so a mismatched object fails with a ClassCastException only when the callback
 * fires. The keyword search filters javax.mail messages itself and passes the matches to
 * MessageBean.parseMessages, with listener and holder wired through a CallbackAdapter and a
 * ForwardingFunction. Result callbacks either confirm a verified account or count progress in a
 * Ref.IntRef that is also handed to the posted ProgressUpdateTask, and the privacy path schedules
 * its follow-up on the checkbox view.
 */
package mail.task


import com.ralterix.mail.core.MailAccountBean
import com.ralterix.mail.core.MessageBean
import com.ralterix.mail.databinding.DialogPrivacyBinding
import com.ralterix.mail.databinding.FragmentMailCenterBinding
import com.ralterix.mail.databinding.FragmentMailCenterDrawerBinding
import com.ralterix.mail.ui.main.CscmMainFragment
import com.ralterix.mail.ui.main.MailCenterDrawerFragment
import com.ralterix.mail.ui.main.MailCenterFragment

import dialogs.AgreementDialog

import java.util.ArrayList

import kotlin.coroutines.CoroutineContext

import javax.mail.Message
import javax.mail.internet.InternetAddress

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

import update.ProgressUpdateTask

class ActionHandler(val kind: Int, val holder: Any, val value: Any, val listener: Any): (Any?) -> Any? {


    /**
     * Kind 1 proceeds only on result 200; kind 2 and every other kind ignore -1 and otherwise
     * increment the counter before posting, with a last argument of 0 for the drawer and 1 for the
     * main list, so kind 3 with result 42 posts a task carrying 42 and 1.
     */
    fun onResult(result: Int) {
        when (kind) {

            1 -> if (result == 200) {
                (holder as CscmMainFragment).onAccountVerified(value as MailAccountBean, listener as () -> Unit)
            }



            2 -> {
                if (result != -1) {
                    (holder as Ref.IntRef).element++
                    (value as MailCenterDrawerFragment).let { fragment ->
                        fragment.uiHandler()
                            .post(ProgressUpdateTask(listener as FragmentMailCenterDrawerBinding, holder, fragment, result, 0))
                    }
                }
            }


            else -> {
                if (result != -1) {
                    (holder as Ref.IntRef).element++
                    (value as MailCenterFragment).let { fragment ->
                        fragment.uiHandler()
                            .post(ProgressUpdateTask(listener as FragmentMailCenterBinding, holder, fragment, result, 1))
                    }
                }
            }

        }
    }




    /**
     * Calls holder with value and, if that throws, reports the exception through
     * handleCoroutineException with listener as the coroutine context rather than rethrowing it
     * here.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun invoke(t: Throwable) {
        when (kind) {

            else -> {
                runCatching { (holder as (Any?) -> Unit).invoke(value) }.exceptionOrNull()?.let {
                    handleCoroutineException(listener as CoroutineContext, it)
                }
            }

        }
    }

    /**
     * Kind 0 runs a keyword search over arg with value as the keyword. Kinds 1 to 3 forward to
     * onResult, and 5 and unknown kinds forward to invoke(Throwable).
     */
    override fun invoke(arg: Any?): Any? {

        when (kind) {
            0 -> {
                val toParse = ArrayList<Message>()
                val matches = ArrayList<Message>()
                val keyword = value as String
                val messages = arg as ArrayList<Message>


                // Every field starts empty and is filled in order inside one try, so if a read
                // fails, for example on an empty From array, fields read earlier are still
                // searched and the rest stay empty.
                for (message in messages) {
                    var subject = ""
                    var content = ""
                    var personal = ""
                    var email = ""
                    var recipientPersonal = ""
                    var recipientEmail = ""

                    try {
                        subject = message.getSubject() ?: ""
                        MailSessionHolder.readContent(message) { content = it }
                        personal = (message.getFrom() as Array<InternetAddress>)[0].personal ?:""
                        email = (message.getFrom() as Array<InternetAddress>)[0].address ?:""

                        val recipients = message.getRecipients(Message.RecipientType.TO)
                        if(recipients != null){
                            recipientPersonal = (recipients as Array<InternetAddress>)[0].personal ?: ""
                            recipientEmail = (recipients as Array<InternetAddress>)[0].address ?:""
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // contains is case-sensitive, so the keyword "Bill" does not match a subject
                    // "bill".
                    if (subject.contains(keyword) || content.contains(keyword) || personal.contains(keyword) || email.contains(
                            keyword
                        ) || recipientPersonal.contains(keyword) || recipientEmail.contains(keyword)
                    ) {
                        matches.add(message)
                    }

                }

                toParse.addAll(matches)



                // With no matches holder receives 0 directly; otherwise listener becomes a kind-0
                // CallbackAdapter and holder a kind-0 ForwardingFunction, so listener must accept
                // a message list and a MessageBean and holder must accept an Int.
                if (toParse.isEmpty()) {
                    (holder as (Any?) -> Any?).invoke(0)
                } else {
                    (MessageBean.parseMessages(
                        toParse,
                        CallbackAdapter(listener, 0),
                        ForwardingFunction(0, holder as (Any?) -> Any?)
                    ))
                }
            }

            5 -> invoke(arg as Throwable)

            1 -> onResult((arg as Number).toInt())
            2 -> onResult((arg as Number).toInt())
            3 -> onResult((arg as Number).toInt())

            // Ticks the agreement box at once and posts a DeferredAction with code 28 for the
            // dialog and listener to run 500 ms later.
            4-> (holder as DialogPrivacyBinding).let { binding ->
                binding.agreeCheck.isSelected = true
                binding.agreeCheck.postDelayed(
                    DeferredAction(
                        28,
                        value as AgreementDialog,
                        listener as () -> Unit,
                    )
                    , 500
                )
            }


            else -> invoke(arg as Throwable)
        }
        return Unit
    }



}
