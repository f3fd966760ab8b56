package support

import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import spans.SpanBuilder

/**
 * Appends text styled by style, which sets the colour and size of this piece only.
 */
fun SpanBuilder.span(text: CharSequence, style: (SpanBuilder) -> Unit) {
    // The style writes into its own builder, so its colour and size never touch this builder's
    // fields.
    val pieceStyle = SpanBuilder()
    style(pieceStyle)
    val start = this.text.length
    this.text.append(text)
    val end = this.text.length
    if (pieceStyle.textColor != 0) {
        this.text.setSpan(ForegroundColorSpan(pieceStyle.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Only a positive size makes a span, while any non-zero colour does.
    if (pieceStyle.textSize > 0) {
        this.text.setSpan(AbsoluteSizeSpan(pieceStyle.textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
