package app.mail.actions

import events.ConnectMailFailEvent
import org.greenrobot.eventbus.EventBus

/**
 * Connect failure of the current account: tells the screens through ConnectMailFailEvent.
 */
object ConnectCallback : (String) -> Unit {

    override operator fun invoke(message: String) {
        // The message is passed on unchanged, and subscribers decide how to show it.
        EventBus.getDefault().post(ConnectMailFailEvent(message))
    }
}
