package listeners

import androidx.lifecycle.lifecycleScope
import app.mail.result.RequestFailure
import app.ui.actions.requestLogin
import com.ralterix.mail.ui.basic.LoginActivity
import kotlinx.coroutines.launch
import util.ToastUtils

/**
 * kind 0 closes the login screen, 1 sends a code to the phone, 2 logs in with phone and code,
 * 3 is the WeChat login. Sending and logging in need the privacy box ticked first.
 */
class LoginClickHandler(private val activity: LoginActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(view: Any?) {
        // The binding is required for every kind, including 0, which only closes the screen.
        val binding = activity.requireBinding()
        when (kind) {
            0 -> activity.finish()
            1 -> {
                // Surrounding spaces are trimmed, so a phone of only spaces counts as empty.
                val phone = binding.mustPhoneEt.text.toString().trim()
                // A code may be sent again only when the countdown of the last one is over.
                if (!activity.canSendCode) {
                    return
                }
                if (phone.isEmpty()) {
                    ToastUtils.showToast(activity, "请输入手机号")
                    return
                }
                LoginActivity.checkPrivacyThen(activity) {
                    // The flag is cleared and the countdown started before the request, so
                    // repeated taps are ignored while the request runs, whether or not it fails.
                    activity.canSendCode = false
                    activity.startCountdown()
                    activity.lifecycleScope.launch {
                        val result = activity.requestViewModel.sendMobileCode(phone)
                        if (result is RequestFailure) {
                            ToastUtils.showToast(activity, result.error.message ?: "验证码发送失败")
                        }
                    }
                }
            }
            2 -> {
                // Phone and code are read at tap time, before the privacy check runs.
                val phone = binding.mustPhoneEt.text.toString().trim()
                val code = binding.mustCodeEt.text.toString().trim()
                LoginActivity.checkPrivacyThen(activity) {
                    activity.showLoading()
                    activity.lifecycleScope.launch { activity.requestLogin(phone, code) }
                }
            }
            else -> ToastUtils.showToast(activity, "未安装微信")
        }
    }
}
