package com.ralterix.android.repository.network.api.model

/**
 * The answer to a mailbox deletion. The app reads none of its fields.
 */
class EmailDelResponse
