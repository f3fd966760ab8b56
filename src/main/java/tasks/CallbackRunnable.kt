package tasks

/**
 * Runs fn when posted.
 */
class CallbackRunnable(private val fn: () -> Unit, private val kind: Int) : Runnable {
    /**
     * fn runs synchronously on whatever thread executes this.
     */
    override fun run() {
        fn()
    }
}
