package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

/**
 * Plain dialog for agreements: no title and a transparent window, so the content view's own
 * background and corners show.
 */
class AgreementDialog(context: Context) : Dialog(context) {

    init {
        // Must come before any content is set; requesting a window feature later throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
