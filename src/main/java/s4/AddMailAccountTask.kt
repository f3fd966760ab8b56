/*
 * Adds one mail account through the activity's RequestViewModel and tells the rest of the app
 * about it. run calls addEmail on the IO dispatcher, then hides the loading state. On success it
 * posts a MailListChangeEvent built from the returned info. On failure it runs ShowMailErrorTask
 * on the main dispatcher.
 */
package s4

import app.mail.result.RequestFailure
import app.mail.result.RequestSuccess
import com.ralterix.android.repository.network.api.model.EmailAddResponse
import com.ralterix.android.repository.network.api.model.EmailItem
import com.ralterix.mail.core.MailAccountBean
import com.ralterix.mail.ui.add.AddMailActivity
import com.ralterix.mail.ui.viewmodel.RequestViewModel
import events.MailListChangeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class AddMailAccountTask(private val activity: AddMailActivity, private val item: EmailItem) {
    suspend fun run() {
        val viewModel: RequestViewModel = activity.requestViewModel

        val response = withContext(Dispatchers.IO) {
            viewModel.addEmail(item)
        }

        // A response that is neither RequestSuccess nor RequestFailure falls through both
        // branches, so hideLoading is never called.
        if (response is RequestSuccess) {
            activity.hideLoading()
            // The cast assumes a successful addEmail carries an EmailAddResponse; any other
            // payload throws ClassCastException.
            val information = (response.data as EmailAddResponse).info
            val data = MailAccountBean.fromEmailItem(information)
            EventBus.getDefault().post(MailListChangeEvent(data, true))
        } else if (response is RequestFailure) {
            activity.hideLoading()
            // 错误状态
            withContext(Dispatchers.Main) {
                // The dispatcher switches to Main so the error task runs on the UI thread whatever
                // dispatcher called run.
                ShowMailErrorTask(activity).run()
            }
        }
    }
}
