/*
 * Sends the phone and code through the view model's login call and reports the outcome. Success
 * hides loading, shows a toast, posts LoginSuccessEvent and finishes the activity. Failure hides
 * loading and shows a toast with the error.
 */
package app.ui.actions

import com.ralterix.mail.ui.basic.LoginActivity
import event.LoginSuccessEvent
import app.mail.result.RequestFailure
import app.mail.result.RequestSuccess
import org.greenrobot.eventbus.EventBus
import util.ToastUtils

suspend fun LoginActivity.requestLogin(phone: String, code: String) {
    val result = this.requestViewModel.login(phone, code)
    if (result is RequestSuccess) {
        this.hideLoading()
        ToastUtils.showToast(this, "登录成功")
        EventBus.getDefault().post(LoginSuccessEvent())
        finish()
    } else if (result is RequestFailure) {
        this.hideLoading()
        var resultMsg = result.error.message ?: ""
        // A null or empty error message falls back to a fixed text.
        if (resultMsg.isEmpty()) {
            resultMsg = "登录失败"
        }
        ToastUtils.showToast(this, resultMsg)
    }
}
