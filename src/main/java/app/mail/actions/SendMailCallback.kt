package app.mail.actions

import com.ralterix.mail.ui.main.WriteFragment

/**
 * Failure of a send (kind 1) or draft save (kind 2) from the compose page, called on the mail
 * executor with the reason, which is shown on the main thread.
 */
class SendMailCallback(
    private val fragment: WriteFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override operator fun invoke(arg: Any?) {
        fragment.dismissLoading()
        // arg must be the failure reason as a String, or the cast throws. kind is passed on to the
        // runnable.
        fragment.uiHandler().post(WriteFragmentToastRunnable(fragment, arg as String, kind))
    }
}
