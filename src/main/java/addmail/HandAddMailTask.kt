/*
 * Run suspends while addEmail runs on the IO dispatcher, then resumes in the caller's context,
 * where the screen is touched. Both outcomes first hide the loading indicator. A failure keeps the
 * screen open and hands over to ShowMailErrorTask.
 */
package addmail

import app.mail.result.RequestFailure
import app.mail.result.RequestSuccess
import com.ralterix.android.repository.network.api.model.EmailAddResponse
import com.ralterix.android.repository.network.api.model.EmailItem
import com.ralterix.mail.core.MailAccountBean
import com.ralterix.mail.ui.add.HandMovementAddMailActivity
import events.MailListChangeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import s4.ShowMailErrorTask

/**
 * Adds a manually set up mailbox through the request view model; on success the new account is
 * posted and the setup screen closes.
 */
class HandAddMailTask(private val activity: HandMovementAddMailActivity, private val item: EmailItem) {
    suspend fun run() {
        val response = withContext(Dispatchers.IO) {
            activity.requestViewModel.addEmail(item)
        }
        if (response is RequestSuccess) {
            activity.hideLoading()
            // The payload is cast to EmailAddResponse, whose info carries the id the server gave
            // the mailbox; it is turned into the bean posted with MailListChangeEvent.
            val data = MailAccountBean.fromEmailItem((response.data as EmailAddResponse).info)
            EventBus.getDefault().post(MailListChangeEvent(data, true))
            activity.finish()
        } else if (response is RequestFailure) {
            activity.hideLoading()
            ShowMailErrorTask(activity).run()
        }
    }
}
