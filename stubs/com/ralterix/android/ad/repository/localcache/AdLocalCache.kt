// Stand-in for AdLocalCache of the maker's ad library (com.ralterix.android.ad), which no registry
// serves: the ad library's local flags, kept in the app's SharedPreferences so they survive a restart.
package com.ralterix.android.ad.repository.localcache

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.context.GlobalContext

object AdLocalCache {

    /** Read on each use from the running app's context (Koin's androidContext), never cached. */
    internal val prefs: SharedPreferences
        get() = GlobalContext.get().get<Context>().getSharedPreferences("ad_local_cache", Context.MODE_PRIVATE)

    /** Whether the user has agreed to the privacy policy. */
    var privacyAgree: Boolean
        @JvmName("isPrivacyAgree")
        get() = prefs.getBoolean("privacyAgree", false)
        set(value) {
            prefs.edit().putBoolean("privacyAgree", value).apply()
        }

    /** The device's advertising id (OAID) as the ad library stored it; empty when none is stored. */
    val oaid: String
        get() = prefs.getString("oaid", "") ?: ""

    /** The sum of the eCPMs of the ads shown, as stored; 0 on a fresh install. */
    val totalCpm: Float
        get() = prefs.getFloat("totalCpm", 0f)

    /** Whether the device details have been reported once. */
    var sysInfoReported: Boolean
        get() = prefs.getBoolean("sysInfoReported", false)
        set(value) {
            prefs.edit().putBoolean("sysInfoReported", value).apply()
        }
}
