/*
 * Handles main-fragment callbacks: kind 0 reads a numeric result code, and every other kind treats
 * its argument as a View and changes the list filter.
 */
package app.mail.actions

import android.view.View
import com.ralterix.mail.ui.add.AddMailActivity
import com.ralterix.mail.ui.main.CscmMainFragment

class CscmMainClick(
    private val fragment: CscmMainFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override operator fun invoke(arg: Any?) {
        when (kind) {
            // Only a code of 200 opens the add-mail screen; a non-Number argument throws
            // ClassCastException.
            0 -> if ((arg as Number).toInt() == 200) AddMailActivity.start(fragment.requireContext())
            else -> onClick(arg as View)
        }
    }
    /**
     * Kind 1 selects ALL, 2 UNREAD, and any other kind, including 0, FLAGGED; the view itself is
     * never read.
     */
    fun onClick(view: View) {
        when (kind) {
            1 -> fragment.changeFilter(PostEventAction.ALL)
            2 -> fragment.changeFilter(PostEventAction.UNREAD)
            else -> fragment.changeFilter(PostEventAction.FLAGGED)
        }
    }
}
