/*
 * Confirmation dialog for cancelling an account whose confirm button works only after a ten-second
 * countdown has finished. The caller sets onConfirm, which runs just before the dialog is
 * dismissed.
 */
package com.ralterix.mail.ui.dialog

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.ralterix.mail.databinding.DialogLogoffConfirmBinding
import com.ralterix.mail.ui.BaseDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import views.ViewHelper

/**
 * 注销账号确认弹窗（带 10 秒倒计时，倒计时完成才可确认）
 */
class LogoffConfirmDialog : BaseDialogFragment<DialogLogoffConfirmBinding>() {

    var onConfirm: () -> Unit = {}

    override fun createBinding(inflater: LayoutInflater): DialogLogoffConfirmBinding =
        DialogLogoffConfirmBinding.inflate(inflater, null, false)

    override fun initListeners() {
        var seconds = 10
        // The countdown is ten one-second delays, and the coroutine is tied to the fragment's
        // lifecycle, so it is cancelled if the fragment is destroyed first.
        val job = lifecycleScope.launch {
            while (seconds > 0) {
                delay(1000)
                seconds--
            }
        }
        binding!!.run {
            // 取消按钮
            ViewHelper.setOnClick(mustCancelTv) {
                job.cancel()
                dismiss()
            }
            // 确认按钮，倒计时结束后才生效
            ViewHelper.setOnClick(mustConfirmTv) {
                // The job stops being active when the countdown completes, so taps before that do
                // nothing.
                if (!job.isActive) {
                    onConfirm()
                    dismiss()
                }
            }
        }
    }

    override fun initData() {

    }
}
