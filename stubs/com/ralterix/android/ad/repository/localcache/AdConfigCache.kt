// Stand-in for AdConfigCache of the maker's ad library (com.ralterix.android.ad), which no registry
// serves: the ad configuration the library keeps locally. Nothing here fetches one, so the values are
// what is stored (none on a fresh install).
package com.ralterix.android.ad.repository.localcache

object AdConfigCache {

    /** The business id of the ad account; empty when none is stored. */
    val businessId: String
        get() = AdLocalCache.prefs.getString("businessId", "") ?: ""

    /** The kind of black list the ad account put this device on; empty when none is stored. */
    val blackType: String
        get() = AdLocalCache.prefs.getString("blackType", "") ?: ""

    /** Whether the device is on the ad account's black list. */
    val isBlack: Boolean
        get() = AdLocalCache.prefs.getBoolean("isBlack", false)
}
