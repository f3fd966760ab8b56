package spans

import android.text.SpannableStringBuilder

/**
 * Builds styled text piece by piece (see support.span). As the style of one piece it holds that
 * piece's text colour and text size in px; 0 leaves either as the view has it.
 */
class SpanBuilder {
    /**
     * A colour of 0 means no colour span, so a fully transparent colour cannot be asked for.
     */
    var textColor: Int = 0
    var textSize: Int = 0

    val text = SpannableStringBuilder()

    companion object {
        /** Runs block on a new builder and returns the text it built. */
        @JvmStatic
        fun build(block: (SpanBuilder) -> Any?): CharSequence {
            val builder = SpanBuilder()
            // The block's return value is ignored; only what it appended to text counts.
            block(builder)
            return builder.text
        }
    }
}
