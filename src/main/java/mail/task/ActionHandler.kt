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

/**
 * The meaning of holder, value and listener depends on kind. Each branch casts them, so a
 * mismatched kind fails with ClassCastException.
 */
class ActionHandler(val kind: Int, val holder: Any, val value: Any, val listener: Any): (Any?) -> Any? {


    fun onResult(i: Int) {
        when (kind) {

            // Only status 200 proceeds. Other codes are dropped silently.
            1 -> if (i == 200) {
                (holder as CscmMainFragment).onAccountVerified(value as MailAccountBean, listener as () -> Unit)
            }



            2 -> {
                // -1 is skipped. Every other result increments the shared counter before the
                // progress update is posted.
                if (i != -1) {
                    (holder as Ref.IntRef).element++
                    (value as MailCenterDrawerFragment).let { fragment ->
                        fragment.uiHandler()
                            .post(ProgressUpdateTask(listener as FragmentMailCenterDrawerBinding, holder, fragment, i, 0))
                    }
                }
            }


            else -> {
                if (i != -1) {
                    (holder as Ref.IntRef).element++
                    (value as MailCenterFragment).let { fragment ->
                        fragment.uiHandler()
                            .post(ProgressUpdateTask(listener as FragmentMailCenterBinding, holder, fragment, i, 1))
                    }
                }
            }

        }
    }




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
     * Kind 0 runs a keyword search over p1 with value as the keyword. Kinds 1 to 3 forward to
     * onResult, and 5 and unknown kinds forward to invoke(Throwable).
     */
    override fun invoke(p1: Any?): Any? {

        when (kind) {
            0 -> {
                val dealwithlist = ArrayList<Message>()
                val result = ArrayList<Message>()
                val textKeyword = value as String
                val search = p1 as ArrayList<Message>


                for (message in search) {
                    var subject = ""
                    var content = ""
                    var personal = ""
                    var email = ""
                    var recipientPersonal = ""
                    var recipientEmail = ""

                    // If any read throws, the fields filled so far are kept and still matched, so
                    // a partial read can still produce a hit.
                    try {
                        subject = message.getSubject() ?: ""
                        MailSessionHolder.readContent(message) { content = it }
                        personal = (message.getFrom() as Array<InternetAddress>)[0].personal ?:""
                        email = (message.getFrom() as Array<InternetAddress>)[0].address ?:""

                        val recipientsCC = message.getRecipients(Message.RecipientType.TO)
                        if(recipientsCC != null){
                            recipientPersonal = (recipientsCC as Array<InternetAddress>)[0].personal ?: ""
                            recipientEmail = (recipientsCC as Array<InternetAddress>)[0].address ?:""
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Matching is case-sensitive. An empty keyword matches every message.
                    if (subject.contains(textKeyword) || content.contains(textKeyword) || personal.contains(textKeyword) || email.contains(
                            textKeyword
                        ) || recipientPersonal.contains(textKeyword) || recipientEmail.contains(textKeyword)
                    ) {
                        result.add(message)
                    }

                }

                dealwithlist.addAll(result)



                // With no match, holder receives 0 directly and parsing is skipped.
                if (dealwithlist.isEmpty()) {
                    (holder as (Any?) -> Any?).invoke(0)
                } else {
                    (MessageBean.parseMessages(
                        dealwithlist,
                        CallbackAdapter(listener, 0),
                        ForwardingFunction(0, holder as (Any?) -> Any?)
                    ))
                }
            }

            5 -> invoke(p1 as Throwable)

            1 -> onResult((p1 as Number).toInt())
            2 -> onResult((p1 as Number).toInt())
            3 -> onResult((p1 as Number).toInt())

            4-> (holder as DialogPrivacyBinding).let { binding ->
                binding.agreeCheck.isSelected = true
                // The checkbox is marked selected at once, and the follow-up action runs 500 ms
                // later.
                binding.agreeCheck.postDelayed(
                    DeferredAction(
                        28,
                        value as AgreementDialog,
                        listener as () -> Unit,
                    )
                    , 500
                )
            }


            else -> invoke(p1 as Throwable)
        }
        return Unit
    }



}
