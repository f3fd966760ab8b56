package app.mail.result

/**
 * The outcome of a request to the account server.
 */
sealed class RequestResult

/**
 * The request succeeded; data is the payload of the server's answer.
 */
class RequestSuccess(val data: Any?) : RequestResult()

/**
 * The request failed: the server refused it (the error carries its message) or it did not arrive.
 */
class RequestFailure(val error: Throwable) : RequestResult()
