package com.ralterix.android.repository.network.api.model

/**
 * The logged-in user: the phone number and the token that the account server expects with every
 * later request.
 */
data class UserInfoResponse(
    val token: String = "",
    val mobile: String = "",
)
