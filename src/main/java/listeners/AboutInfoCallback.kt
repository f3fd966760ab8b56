package listeners

import android.view.View
import com.ralterix.mail.ui.basic.AboutActivity

/**
 * Gets the extra information of the about screen; with none, its block is hidden.
 */
class AboutInfoCallback(private val activity: AboutActivity) : (List<String>) -> Unit {
    override fun invoke(rows: List<String>) {
        // With rows, the block's visibility is left as it is; the rows are not shown here.
        if (rows.isEmpty()) {
            activity.requireBinding().extraInfoLayout.visibility = View.GONE
        }
    }
}
