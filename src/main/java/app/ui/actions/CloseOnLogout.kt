package app.ui.actions

import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.mail.ui.basic.SettingActivity
import events.LogoutEvent
import org.greenrobot.eventbus.EventBus
import util.ToastUtils

/**
 * Once no user is logged in any more, the other screens are told and the settings close.
 */
fun SettingActivity.closeOnLogout(user: UserInfoResponse?) {
    // A non-null user is still logged in, so nothing happens.
    if (user != null) {
        return
    }
    ToastUtils.showToast(this, "已退出登录")
    // The event is posted before finish(), so other screens hear of the logout while this one
    // closes.
    EventBus.getDefault().post(LogoutEvent())
    finish()
}
