package com.ralterix.android.repository.network.api.model

/**
 * The mailboxes the account server keeps for the logged-in user.
 */
data class EmailListResponse(
    val list: List<EmailItem> = emptyList(),
)
