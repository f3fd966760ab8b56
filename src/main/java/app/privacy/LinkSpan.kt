package app.privacy

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.ralterix.mail.ui.basic.SimpleBrowserActivity

/**
 * A coloured, not underlined link over text in the agreement texts: kind 0 opens the service
 * agreement, kind 1 the privacy policy, both URLs from PrivacyDialog.
 */
class LinkSpan(
    private val textView: TextView,
    text: String,
    private val color: Int,
    private val kind: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Any kind other than 0 opens the privacy policy.
        val url = if (kind == 0) PrivacyDialog.serviceUrl else PrivacyDialog.policyUrl
        SimpleBrowserActivity.start(textView.context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // This replaces ClickableSpan's default link colour and underline with the given colour
        // and no underline.
        ds.color = color
        ds.isUnderlineText = false
    }
}
