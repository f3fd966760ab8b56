/*
 * Reports the cached oaid and total CPM through ReportApi as an event whose eventType is "3".
 */
package app.report

import com.ralterix.android.ad.repository.localcache.AdLocalCache
import network.ReportApi

/**
 * AdOaidCpmReporter
 *
 * type=3的oaid上报
 * */
class AdOaidCpmReporter(private val api: ReportApi) {
    suspend fun report(){
        // totalCpm is sent in its string form, read from AdLocalCache at call time.
        api.reportEvent(
            hashMapOf(
                "oaid" to AdLocalCache.oaid,
                "eventType" to "3",
                "totalCpm" to AdLocalCache.totalCpm.toString()
            )
        )
    }
}
