package spans

/**
 * The style of a piece that keeps the view's own colour and size.
 */
class NoStyle private constructor() : (SpanBuilder) -> Unit {

    /**
     * Sets nothing, so both fields stay 0 and span() adds no span.
     */
    override operator fun invoke(style: SpanBuilder) {
    }

    companion object {
        @JvmField
        val instance = NoStyle()
    }
}
