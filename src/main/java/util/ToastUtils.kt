package util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * The app's one toast helper: a short toast with the given text.
 */
object ToastUtils {

    @JvmStatic
    fun showToast(context: Context, msg: String) {
        // Toast needs a Looper thread, so call this from the main thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The fragment must be attached, as requireContext() throws otherwise.
     */
    @JvmStatic
    fun showToast(fragment: Fragment, msg: String) {
        // The text is shown with the attached activity's context.
        showToast(fragment.requireContext(), msg)
    }
}
