package listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralterix.mail.ui.basic.MailAccountActivity

/**
 * The account list: a row makes its account the current one; its delete button asks to delete
 * the account.
 */
class MailItemClickListener(private val activity: MailAccountActivity) : OnItemClickListener, OnItemChildClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.mailAdapter.selectAccount(position)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The account is looked up by position in the adapter's current data, so that position
        // must still be in range when the click arrives.
        activity.confirmDelete(activity.mailAdapter.data[position])
    }
}
