/*
 * After every edit the counter is rewritten from the text's whole length, so 37 characters shows
 * "37/200". The other two callbacks are left empty.
 */
package app.feedback

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Shows how many characters the suggestion has.
 */
class TipTextWatcher(private val tvTip: TextView, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        tvTip.text = "${s.length}/200"
    }
}
