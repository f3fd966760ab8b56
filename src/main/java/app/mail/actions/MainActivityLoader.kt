/*
 * Runs ClearGlideCacheCoroutine for the main activity on Dispatchers.IO and suspends the caller
 * until it ends; the IO block's own scope is passed to it instead of the given one.
 */
package app.mail.actions

import com.ralterix.mail.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainActivityLoader(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            (ClearGlideCacheCoroutine(activity, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
