/*
 * Dispatches mail-center callbacks by kind and casts the argument to the type that kind expects: a
 * Number code (0, 2), a View (1, 3), a String (5, 7, 8 and unlisted kinds) or a message list (6,
 * 9). Results are queued on the fragment's UI handler as MailCenterFolderRunnable,
 * MailCenterScrollRunnable or DeferredAction tasks.
 */
package app.mail.actions

import android.view.View
import com.ralterix.mail.core.MessageBean
import ads.AdHelper
import com.ralterix.mail.ui.add.AddMailActivity
import com.ralterix.mail.ui.core.WriteActivity
import com.ralterix.mail.ui.main.MailCenterFragment
import com.ralterix.mail.ui.search.SearchActivity
import mail.event.MailListChangedEvent
import mail.task.DeferredAction
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class MailCenterClick(
    private val fragment: MailCenterFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override operator fun invoke(arg: Any?) {
        when (kind) {
            // Codes other than 200 are ignored, for both the add-mail and the compose results.
            0 -> if ((arg as Number).toInt() == 200) AddMailActivity.start(fragment.requireContext())
            2 -> if ((arg as Number).toInt() == 200) WriteActivity.start(fragment.requireContext())
            1, 3 -> onClick(arg as View)
            // A wrong argument type for the kind throws ClassCastException here.
            5, 7, 8 -> onResult(arg as String)
            6, 9 -> onList(arg as ArrayList<MessageBean>)
            else -> onResult(arg as String)
        }
    }
    fun onClick(view: View) {
        // Kind 3 chains an ad to compose, because MailCenterAction kind 2 and MailCenterClick kind
        // 2 both open WriteActivity. Any kind other than 1 or 3 finishes the activity.
        when (kind) {
            1 -> SearchActivity.start(fragment.requireContext())
            3 -> AdHelper.show(fragment.requireActivity(), MailCenterAction(fragment, 2), MailCenterClick(fragment, 2))
            else -> fragment.requireActivity().finish()
        }
    }
    /**
     * Kinds 5, 7 and 8 use runnable modes 1, 2 and 3; every other kind that reaches here, such as
     * 4, uses mode 4.
     */
    fun onResult(message: String) {
        when (kind) {
            5 -> fragment.uiHandler().post(MailCenterFolderRunnable(fragment, message, 1))
            7 -> {
                // Failure-style kinds 7 and 8 update the result view and notify list listeners
                // before the folder runnable is queued.
                fragment.showResult(false, true)
                EventBus.getDefault().post(MailListChangedEvent())
                fragment.uiHandler().post(MailCenterFolderRunnable(fragment, message, 2))
            }
            8 -> {
                fragment.showResult(false, true)
                EventBus.getDefault().post(MailListChangedEvent())
                fragment.uiHandler().post(MailCenterFolderRunnable(fragment, message, 3))
            }
            else -> fragment.uiHandler().post(MailCenterFolderRunnable(fragment, message, 4))
        }
    }
    /**
     * Kind 6 calls showResult(true, false) first. Kind 9 queues a scroll runnable ahead of the
     * same DeferredAction 24, so the handler runs the scroll first.
     */
    fun onList(list: ArrayList<MessageBean>) {
        when (kind) {
            6 -> {
                fragment.showResult(true, false)
                fragment.uiHandler().post(DeferredAction(24, fragment, list))
            }
            else -> {
                fragment.uiHandler().post(MailCenterScrollRunnable(fragment, 1))
                fragment.uiHandler().post(DeferredAction(24, fragment, list))
            }
        }
    }
}
