package listeners

import android.text.Editable
import android.text.TextWatcher
import com.ralterix.mail.ui.basic.LoginActivity

/**
 * Watches the phone (index 0) or code (index 1) field and updates the login button.
 */
class LoginTextWatcher(private val activity: LoginActivity, private val index: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Both fields share one update routine, so the button state is recomputed from the
        // activity whichever field changed.
        LoginActivity.updateLoginButtonState(activity)
    }
}
