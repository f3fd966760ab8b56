package com.ralterix.mail.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.allen.library.shape.ShapeTextView
import com.ralterix.mail.databinding.LayoutMyMailEmptyViewBinding
import com.whzmjy.mailbox.R

/**
 * Empty state of the mail account lists: layout_my_mail_empty_view, whose add button runs
 * [addAction].
 */
class MyMailEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField
    val binding: LayoutMyMailEmptyViewBinding

    /** Run by a click on the add button. */
    @JvmField
    var addAction: (() -> Unit)? = null

    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_my_mail_empty_view, this, false) as LinearLayout
        addView(root)
        // The !! makes construction fail if the layout has no add_button.
        binding = LayoutMyMailEmptyViewBinding(root, root.findViewById<ShapeTextView>(R.id.add_button)!!)
        // addAction is read at click time, so it can be set later; while null a click does
        // nothing.
        binding.addButton.setOnClickListener { addAction?.invoke() }
    }
}
