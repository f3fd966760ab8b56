/*
 * Sends one black-list status report through ReportApi, built from the cached oaid and the
 * business id, black type and black flag held in AdConfigCache.
 */
package app.report

import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import network.ReportApi

/**
 * AdBlackListReporter
 *
 * 上报对应的黑名单
 * */
class AdBlackListReporter(private val api: ReportApi) {
    suspend fun report(){
        // All values are read from the caches when report runs, and the flag is sent as the string
        // "1" or "0" rather than as a Boolean.
        api.reportBlackStatus(
            hashMapOf(
                "oaid" to AdLocalCache.oaid,
                "businessId" to AdConfigCache.businessId,
                "blackType" to AdConfigCache.blackType,
                "isBlack" to if (AdConfigCache.isBlack) "1" else "0"
            )
        )
    }
}
