package com.ralterix.mail

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.channel.AppConfig
import app.privacy.AppPreferences
import appconfig.Config
import clientconfig.ClientConfig
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.repository.network.api.service.Api
import com.ralterix.mail.database.MailDatabase
import com.ralterix.mail.ui.viewmodel.RequestViewModel
import com.whzmjy.mailbox.R
import kotlinx.coroutines.flow.MutableStateFlow
import mail.task.MailSessionHolder
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Starts Koin for the whole app: the objects the code injects and the settings it reads as Koin
 * properties. "baseUrl" (the maker's server, R.string.base_url) is the one address setting; the
 * account server's Api and the agreement pages hang off it.
 */
class MailApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // R.string.base_url must end with "/": Retrofit rejects a base URL without it, and the
        // pages below append "h5/..." right after it, giving "<base>h5/policy?region=".
        val baseUrl = getString(R.string.base_url)
        startKoin {
            // Every definition below that calls androidContext() depends on this being set.
            androidContext(this@MailApplication)
            // PrivacyDialog appends the channel's region code to each page URL.
            properties(
                mapOf(
                    "baseUrl" to baseUrl,
                    "serviceUrl" to "${baseUrl}h5/service?region=",
                    "policyUrl" to "${baseUrl}h5/policy?region=",
                    "collectUserInfoUrl" to "${baseUrl}h5/collectUserInfo?region=",
                    "thirdPartyInfoUrl" to "${baseUrl}h5/thirdPartyInfo?region=",
                    "memberUrl" to "${baseUrl}h5/member?region="
                )
            )
            modules(appModule)
        }
        // The account picked last time, stored by the account lists.
        MailSessionHolder.selectedAccountId = AppPreferences.getInt("lastSelectAccountId", 0)
    }

    /**
     * Only an emulated process (Robolectric, between tests) calls this; a device just ends the
     * process. The next Application starts Koin again.
     */
    override fun onTerminate() {
        // startKoin fails while a Koin context still exists, so the next Application can start
        // only after this stop.
        stopKoin()
        super.onTerminate()
    }
}

val appModule = module {
    single<Config> { AppConfig(androidContext()) }
    // projectId is always the package name, and appClient is always "android".
    single { ClientConfig(androidContext().packageName, "android") }
    // The account server's service; read on first use, so a "baseUrl" set after start-up (the
    // launcher's and the tests' loopback server) is the one used.
    single<Api> {
        Retrofit.Builder()
            .baseUrl(getProperty<String>("baseUrl"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
    }
    // The app's one user state, which every RequestViewModel shares: the phone login's user kept
    // in the session's preferences, or null.
    single(named("user")) {
        val prefs = androidContext().getSharedPreferences("account", Context.MODE_PRIVATE)
        // A missing "token" yields null, the logged-out state; a token stored without "mobile"
        // gets an empty mobile.
        MutableStateFlow(prefs.getString("token", null)?.let { UserInfoResponse(it, prefs.getString("mobile", "")!!) })
    }
    // Koin view models: the fragments that take RequestViewModel through Koin (by viewModel(), getViewModel()).
    viewModel { RequestViewModel() }
    // The search history (SearchViewModel injects it).
    single { Room.databaseBuilder(androidContext(), MailDatabase::class.java, "mail.db").build() }
}
