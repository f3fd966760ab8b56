package com.ralterix.android.repository.network.api.model

/**
 * A mailbox as the account server stores it: the address, its authorization code and the IMAP and
 * SMTP settings.
 */
data class EmailItem(
    val id: Int? = null,
    val email: String = "",
    val password: String = "",
    val typeId: Int = 0,
    val imapHost: String = "",
    val imapPort: String = "",
    val imapPortSSL: String = "",
    val imapSslType: Int = 1,
    val smtpHost: String = "",
    val smtpPort: String = "",
    val smtpPortSSL: String = "",
    val smtpSslType: Int = 1,
)
