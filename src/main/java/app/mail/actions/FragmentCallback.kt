package app.mail.actions

import android.graphics.Color
import com.ralterix.mail.ui.main.MailCenterDrawerFragment
import mail.task.MailSessionHolder
import spans.NoStyle
import spans.SpanBuilder
import support.span

/**
 * Builds the drawer page's title by kind: 14 is the whole title, the selected folder's name and,
 * below it, the current address in kind 15's smaller grey style.
 */
class FragmentCallback(
    private val fragment: MailCenterDrawerFragment,
    private val kind: Int,
) : (SpanBuilder) -> Unit {

    override operator fun invoke(builder: SpanBuilder) {
        when (kind) {
            14 -> {
                // Before the first tabs arrive there is no folder name yet.
                val folders = fragment.tabAdapter.data
                // The size check also covers a position left over from an earlier, longer tab
                // list.
                val title = if (fragment.selectedPosition < folders.size) folders[fragment.selectedPosition].title else "邮件中心"
                builder.span(title, NoStyle.instance)
                val address = MailSessionHolder.currentAddress()
                // With no connected account, only the title line is built.
                if (address.isNotEmpty()) {
                    builder.span("\n", NoStyle.instance)
                    // A new callback of kind 15 styles just the address span.
                    builder.span(address, FragmentCallback(fragment, 15))
                }
            }
            else -> {
                // Every kind other than 14 gets this grey, small style.
                builder.textColor = Color.parseColor("#FF666666")
                // This converts 12sp to pixels. For example, scaledDensity 3.0 gives 36.5, which
                // toInt() truncates to 36.
                builder.textSize = (12 * fragment.resources.displayMetrics.scaledDensity + 0.5f).toInt()
            }
        }
    }
}
