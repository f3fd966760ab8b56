package app.mail.actions

import com.ralterix.mail.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainActivityLoader(
    private val activity: MainActivity,
) {

    /**
     * Cache clearing runs on the IO dispatcher, and this call suspends until it finishes.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            ClearGlideCacheCoroutine(activity).invoke()
        }
    }
}
