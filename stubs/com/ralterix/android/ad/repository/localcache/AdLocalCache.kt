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
}
