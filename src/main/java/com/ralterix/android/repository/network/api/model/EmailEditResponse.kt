package com.ralterix.android.repository.network.api.model

/**
 * The answer to a mailbox edit. The app reads none of its fields.
 */
class EmailEditResponse
