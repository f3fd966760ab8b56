package app.mail.actions

import com.ralterix.mail.ui.add.AddMailActivity
import com.ralterix.mail.ui.main.WriteFragment

/**
 * The compose page's other buttons: kind 0 goes back, kind 4 adds a mailbox.
 */
class WriteClickAction(
    private val fragment: WriteFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override operator fun invoke(arg: Any?) {
        when (kind) {
            // Only kind 0 goes back. Every other kind, not just 4, adds a mailbox.
            0 -> fragment.requireActivity().onBackPressed()
            else -> AddMailActivity.start(fragment.requireContext())
        }
    }
}
