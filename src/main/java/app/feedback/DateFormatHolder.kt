/*
 * Hands out a new year-month-day SimpleDateFormat on each invoke, so callers never share one
 * formatter.
 */
package app.feedback

import java.text.SimpleDateFormat
import java.util.Locale

class DateFormatHolder : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    companion object {
        val instance = DateFormatHolder()
    }
}
