package mail.task

/**
 * Only the last branch returns the function's result. Kinds 0 and 1 discard it and return Unit.
 */
class ForwardingFunction(val kind: Int, val it: (Any?) -> Any?) : (Any?) -> Any? {
    override operator fun invoke(o: Any?): Any? {

        when (kind) {
            0 -> it((o as Number).toInt())

            1 -> it(o as String)

            else -> {
                // 复制异常；复制后的消息与原异常不一致时返回 null
                val cause = o as Throwable
                return runCatching {
                    val copy = it(cause) as Throwable
                    // The copy is accepted only if its message equals the original's, or equals
                    // cause.toString(). Any exception or failed cast inside also yields null.
                    if (cause.message != copy.message && copy.message != cause.toString()) null else copy
                }.getOrNull()
            }
        }
        return Unit
    }
}
