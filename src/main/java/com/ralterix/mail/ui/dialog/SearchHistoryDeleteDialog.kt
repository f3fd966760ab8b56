/*
 * Confirmation dialog: the cancel button only dismisses it. The confirm button runs onConfirm and
 * then dismisses it. The caller sets onConfirm before showing the dialog.
 */
package com.ralterix.mail.ui.dialog

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.ralterix.mail.databinding.DialogSearchHistoryDeleteConfirmBinding
import com.ralterix.mail.ui.BaseDialogFragment
import com.whzmjy.mailbox.R
import views.ViewHelper

/**
 * 清空搜索历史确认弹窗
 */
class SearchHistoryDeleteDialog : BaseDialogFragment<DialogSearchHistoryDeleteConfirmBinding>() {

    /**
     * Defaults to a no-op, so an unset dialog simply closes on confirm.
     */
    var onConfirm: () -> Unit = {}

    override fun createBinding(inflater: LayoutInflater): DialogSearchHistoryDeleteConfirmBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_search_history_delete_confirm, null, false)

    override fun initListeners() {
        // The !! throws if the binding is still null when this runs.
        binding!!.run {
            ViewHelper.setOnClick(cancelTv) { dismiss() }
            ViewHelper.setOnClick(confirmTv) {
                // Runs before dismiss, so the action happens while the dialog is still attached.
                onConfirm()
                dismiss()
            }
        }
    }

    override fun initData() {

    }
}
