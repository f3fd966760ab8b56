package app.mail.permission

import android.app.Activity

/**
 * The one gate in front of adding a mailbox. The app asks for no runtime permission here, so the
 * gate is always open: onGranted runs at once and there is no result code for onResult.
 */
object PermissionHelper {

    @JvmStatic
    fun request(activity: Activity, onGranted: () -> Unit, onResult: (Any?) -> Unit) {
        // onGranted runs synchronously on the caller's thread, and onResult is never called.
        onGranted()
    }
}
