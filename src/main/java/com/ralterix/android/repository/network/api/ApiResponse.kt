package com.ralterix.android.repository.network.api

/**
 * The envelope of every account-server answer: code 200 means success, and then data holds the
 * endpoint's payload; otherwise msg says what went wrong.
 */
data class ApiResponse<out T>(
    val code: Int = 0,
    val msg: String = "",
    val data: T? = null,
) {
    companion object {
        /**
         * Compare code against this; the default code 0 never counts as success.
         */
        const val SUCCESS = 200
    }
}
