package com.ralterix.android.repository.network.api.model

/**
 * The mailbox as the account server stored it, with the id it was given.
 */
data class EmailAddResponse(
    val info: EmailItem = EmailItem(),
)
