/*
 * Finishes or deletes a mail in the detail screen. Kind 1 shows loading and submits a MessageTask
 * for the pending message. That task is given a kind-0 DetailAction and a kind-3
 * DetailClickHandler as callbacks. Kind 0 and the default kind hide loading, post a
 * MailListChangedEvent and post a finish runnable, differing only in that runnable's kind.
 */
package app.mail.ui

import com.ralterix.mail.ui.core.DetailActivity
import mail.event.MailListChangedEvent
import mail.task.MailSessionHolder
import mail.task.MessageTask
import org.greenrobot.eventbus.EventBus

class DetailAction(val activity: DetailActivity, val kind: Int) : () -> Unit {

    /**
     * All branches call perform, so the choice by kind happens only there.
     */
    override fun invoke() {
        when (kind) {
            0 -> perform()
            1 -> perform()
            else -> perform()
        }
    }

    fun perform() {
        when (kind) {
            0 -> {
                activity.hideLoading()
                EventBus.getDefault().post(MailListChangedEvent())
                // post queues the finish on the view's UI thread message queue, after the event
                // has been posted.
                activity.contentRoot().post(DetailFinishRunnable(activity, 0))
            }
            1 -> {
                activity.showLoading()
                // Needs pendingMessage to be non-null or !! throws; the kind-4 click in
                // DetailClickHandler checks it before offering this action.
                val task = MessageTask((activity).pendingMessage!!,
                    DetailClickHandler(activity, 3),
                    DetailAction(activity, 0),
                    0,
                )
                // The task runs on the shared executor, so this method returns while loading is
                // still shown.
                MailSessionHolder.executor.submit(task)
            }
            else -> {
                activity.hideLoading()
                EventBus.getDefault().post(MailListChangedEvent())
                activity.contentRoot().post(DetailFinishRunnable(activity, 1))
            }
        }
    }
}
