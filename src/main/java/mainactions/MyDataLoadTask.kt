package mainactions

import com.ralterix.mail.ui.main.MyFragment
import com.ralterix.mail.ui.viewmodel.RequestViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Shows who is logged in: the phone number, or "登录/注册" when nobody is.
 */
class MyDataLoadTask(private val fragment: MyFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel.value as RequestViewModel
        // collect suspends for as long as the flow emits. Each user rewrites the label, and a null
        // user shows the login prompt.
        viewModel.accountState.collect { user ->
            fragment.requireBinding().mustNameTv.text = user?.mobile ?: "登录/注册"
        }
    }
}
