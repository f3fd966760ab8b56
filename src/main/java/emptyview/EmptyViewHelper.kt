package emptyview

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.ralterix.mail.databinding.LayoutEmptyViewBinding
import com.whzmjy.mailbox.R

/**
 * Empty state of a list: layout_empty_view, whose text the caller sets through [binding].
 */
class EmptyViewHelper(context: Context) : LinearLayout(context) {

    @JvmField
    val binding: LayoutEmptyViewBinding

    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_empty_view, this, false) as LinearLayout
        addView(root)
        // The !! makes construction fail if the layout has no empty_tv.
        binding = LayoutEmptyViewBinding(root, root.findViewById<TextView>(R.id.empty_tv)!!)
    }
}
