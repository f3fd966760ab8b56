package com.ralterix.mail.ui.viewmodel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import app.mail.result.RequestFailure
import app.mail.result.RequestResult
import app.mail.result.RequestSuccess
import com.google.gson.Gson
import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.EmailItem
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.repository.network.api.service.Api
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/**
 * Requests to the account server: the phone login and the mailboxes it keeps for the user. Every
 * call answers RequestSuccess with the payload of the server's answer, or RequestFailure.
 * The session is kept in the app's preferences: the phone login's user, and before any login the
 * tourist account the server gives the device, which the mailboxes then belong to. The user is the
 * app's one user state (Koin's "user"), so a login or logout on one screen reaches every other.
 */
class RequestViewModel(
    private val api: Api = GlobalContext.get().get(),
    private val user: MutableStateFlow<UserInfoResponse?> = GlobalContext.get().get(named("user"))
) : ViewModel() {

    /**
     * The session lives in the private "account" file; keys used here are token, mobile and
     * touristToken.
     */
    private val prefs: SharedPreferences =
        GlobalContext.get().get<Context>().getSharedPreferences("account", Context.MODE_PRIVATE)

    /**
     * The user logged in by phone, or null.
     */
    val accountState: StateFlow<UserInfoResponse?> = user

    suspend fun sendMobileCode(phone: String): RequestResult =
        request { api.sendMobileCode(hashMapOf("mobile" to phone)) }

    suspend fun login(phone: String, code: String): RequestResult =
        request { api.doMobileLogin(hashMapOf("mobile" to phone, "code" to code)) }.also {
            if (it is RequestSuccess) {
                // The cast expects the login payload to be a UserInfoResponse; anything else
                // throws here, outside request's catch.
                val info = it.data as UserInfoResponse
                // apply writes to disk later, but later reads of prefs see the values at once.
                prefs.edit().putString("token", info.token).putString("mobile", info.mobile).apply()
                user.value = info
            }
        }

    /**
     * Logs out.
     */
    suspend fun logout(): RequestResult = endSession()

    /**
     * Cancels the app account. The server has no endpoint for that, so the user is logged out.
     */
    suspend fun cancelAccount(): RequestResult = endSession()

    private suspend fun endSession(): RequestResult =
        request { api.doLoginOut(hashMapOf("token" to (user.value?.token ?: ""))) }.also {
            if (it is RequestSuccess) {
                // Only a successful answer ends the session; after a failure the user stays logged
                // in.
                prefs.edit().remove("token").remove("mobile").apply()
                user.value = null
            }
        }

    suspend fun loadEmailList(): RequestResult =
        request { api.listEmail(hashMapOf<String, Any>("token" to token())) }

    suspend fun addEmail(item: EmailItem): RequestResult = request {
        val fields = HashMap<String, Any>()
        // Every field the item has, as a form field; a new item has no id yet.
        Gson().toJsonTree(item).asJsonObject.entrySet().forEach { fields[it.key] = it.value.asString }
        // Set after the item's fields, so it wins over an item field also named token.
        fields["token"] = token()
        api.addEmail(fields)
    }

    /**
     * Deletes the mailbox with this id.
     */
    suspend fun deleteEmail(id: Int): RequestResult =
        request { api.delEmail(hashMapOf<String, Any>("token" to token(), "id" to id)) }

    /**
     * The token of the phone login, else the device's tourist account, registered on first use.
     */
    private suspend fun token(): String {
        // A phone login always wins over the tourist account.
        user.value?.let { return it.token }
        prefs.getString("touristToken", null)?.let { return it }
        val response = api.doRegisterTourist(HashMap())
        if (response.code != ApiResponse.SUCCESS) {
            // Thrown inside a request block, so the caller gets a RequestFailure, not an
            // exception.
            throw Exception(response.msg)
        }
        val token = response.data!!.token
        // Kept so later calls reuse this tourist account instead of registering another.
        prefs.edit().putString("touristToken", token).apply()
        return token
    }

    /**
     * Runs one Api call.
     */
    private suspend fun request(call: suspend () -> ApiResponse<*>): RequestResult = try {
        val response = call()
        // A non-success code turns the server's msg into the failure's message.
        if (response.code == ApiResponse.SUCCESS) RequestSuccess(response.data) else RequestFailure(Exception(response.msg))
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still stops the caller instead of becoming a
        // RequestFailure.
        throw e
    } catch (e: Exception) {
        RequestFailure(e)
    }
}
