/*
 * Forwards arg to function by kind: kind 0 as an Int, kind 1 as a String, and otherwise as a
 * Throwable to copy.
 */
package mail.task

class ForwardingFunction(val kind: Int, val function: (Any?) -> Any?) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {

        when (kind) {
            0 -> function((arg as Number).toInt())

            1 -> function(arg as String)

            else -> {
                // 复制异常；复制后的消息与原异常不一致时返回 null
                val cause = arg as Throwable
                return runCatching {
                    val copy = function(cause) as Throwable
                    // A copy whose message matches neither the original message nor its toString()
                    // yields null, as does any thrown exception.
                    if (cause.message != copy.message && copy.message != cause.toString()) null else copy
                }.getOrNull()
            }
        }
        return Unit
    }
}
