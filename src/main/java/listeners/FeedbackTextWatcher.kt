/*
 * After each edit, sets the counter under the feedback field to the current length over a
 * 200-character mark.
 */
package listeners

import android.text.Editable
import android.text.TextWatcher
import com.ralterix.mail.databinding.ActivityFeedbackBinding
import com.ralterix.mail.ui.basic.FeedbackActivity

/**
 * Shows how many characters the feedback has.
 */
class FeedbackTextWatcher(private val activity: FeedbackActivity, private val binding: ActivityFeedbackBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // For example, 37 typed characters show "37/200"; the watcher itself does not stop the
        // text at 200.
        binding.tvCount.text = "${s.length}/200"
    }
}
