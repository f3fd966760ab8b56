// Stand-in for ExtraInfoBinder of the maker's own extra-info library (com.ralterix.android.extrainfo),
// which no registry serves: it puts the rows of extra information into the about screen's ExtraInfoLayout.
package com.ralterix.android.extrainfo

import android.widget.TextView

class ExtraInfoBinder(private val layout: ExtraInfoLayout) {

    fun bind(rows: List<String>) {
        layout.removeAllViews()
        rows.forEach { row -> layout.addView(TextView(layout.context).apply { text = row }) }
    }
}
