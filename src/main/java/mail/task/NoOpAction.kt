/*
 * Supplies a shared zero-argument callback that does nothing when invoked.
 */
package mail.task

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
