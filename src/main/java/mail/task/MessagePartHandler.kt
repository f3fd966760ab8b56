package mail.task

import com.ralterix.mail.core.MessageBean

/**
 * Receives one part of a message for [bean]: kind 0 the text (content), any other kind the HTML
 * shown in the detail screen (contentHtml).
 */
class MessagePartHandler(val bean: MessageBean, val kind: Int) : (String) -> Unit {

    override fun invoke(text: String) {
        // Only kind 0 fills content. Any other value, for example 1, fills contentHtml.
        if (kind == 0) {
            bean.content = text
        } else {
            bean.contentHtml = text
        }
    }
}
