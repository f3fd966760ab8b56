// Stand-in for LoadExtraInfoTask of the maker's own extra-info library (com.ralterix.android.extrainfo), which
// no registry serves: it asks the maker's server for the extra information of the app (projectId, appClient).
// That server cannot be had; the stand-in answers as a server that has no extra information for the app: no rows.
package com.ralterix.android.extrainfo

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadExtraInfoTask(
    private val binder: ExtraInfoBinder,
    private val callback: (List<String>) -> Unit,
    private val projectId: String,
    private val appClient: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val rows = emptyList<String>()
        binder.bind(rows)
        callback(rows)
    }
}
