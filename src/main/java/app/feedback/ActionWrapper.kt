/*
 * Wraps a callback as a function object; invoking runs it whatever kind holds.
 */
package app.feedback

class ActionWrapper(val action: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                action()
            }
            else -> {
                action()
            }
        }
    }
}
