package app.mail.actions

import com.ralterix.mail.ui.main.WriteFragment

/**
 * The ad gate's result for a send: only code 200 sends.
 */
class WriteFragmentClickListener(
    private val fragment: WriteFragment,
    private val to: String,
    private val subject: String,
    private val body: String,
) : (Any?) -> Unit {

    override operator fun invoke(arg: Any?) {
        // Any other code drops the send without a message, and a non-Number arg throws.
        if ((arg as Number).toInt() == 200) {
            // Kind 1 selects the send callbacks rather than the draft-save ones.
            WriteFragmentAction(fragment, to, subject, body, 1).invoke()
        }
    }
}
