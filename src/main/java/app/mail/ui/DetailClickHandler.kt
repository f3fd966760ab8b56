/*
 * Serves the mail detail screen as one callback type whose kind picks the argument it expects.
 * Kinds 0 and 1 style spans, 2, 4 and 5 handle clicks, and 3, 6 and any other kind take a String
 * result. Kind 1 builds the title and body text and styles the body with a kind-0 handler. The
 * kind-4 click confirms a delete that runs through DetailAction kind 1. The kind-5 click either
 * restores the pending message through MessageTask or opens a reply in WriteActivity.
 */
package app.mail.ui

import android.graphics.Color
import android.view.View
import com.ralterix.mail.core.MessageBean
import com.ralterix.mail.ui.core.DetailActivity
import com.ralterix.mail.ui.core.WriteActivity
import com.whzmjy.mailbox.R
import dialog.ConfirmDialog
import mail.task.MailSessionHolder
import mail.task.MessageTask
import spans.NoStyle
import spans.SpanBuilder
import support.span
import util.ToastUtils

class DetailClickHandler(val activity: DetailActivity, val kind: Int) : (Any?) -> Unit {

    /**
     * Passing an argument of the wrong type for the kind throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0, 1 -> applySpan(value as SpanBuilder)
            2, 4, 5 -> onClick(value as View)
            3 -> onResult(value as String)
            else -> onResult(value as String)
        }
    }

    fun applySpan(builder: SpanBuilder) {
        when (kind) {
            0 -> {
                builder.textColor = try {
                    Color.parseColor("#FF666666")
                } catch (e: Exception) {
                    -16777216
                }
                val fontSize =
                    14 * activity.resources.displayMetrics.scaledDensity
                // Adding 0.5 before toInt rounds to the nearest pixel, e.g. scaledDensity 2.625
                // gives 36.75, then 37.25, then 37.
                builder.textSize = (fontSize + 0.5f).toInt()
            }
            else -> {
                val titleMessage: MessageBean? = activity.message
                val title = titleMessage?.title ?: ""
                // An empty or missing title is shown as "-", so the title line is never blank.
                builder.span(if (title.length == 0) "-" else title, NoStyle.instance)
                val contentMessage = activity.message
                // The newline and body are added only when the content is non-empty, so a mail
                // without body shows just its title.
                if ((contentMessage?.content ?: "").length > 0) {
                    builder.span("\n", NoStyle.instance)
                    val bodyMessage = activity.message
                    // The kind-0 handler gets the builder and sets its text colour and size in
                    // applySpan.
                    builder.span(bodyMessage?.content ?: "", DetailClickHandler(activity, 0))
                }
            }
        }
    }

    fun onClick(clicked: View) {
        when (kind) {
            2 -> activity.finish()
            4 -> {
                if (activity.pendingMessage != null) {
                    val message = if (activity.restore) {
                        "确定永久删除此邮件吗？"
                    } else {
                        "确定删除此邮件吗？"
                    }
                    val confirmColor = activity.getColor(R.color.colorPrimary)
                    // The delete runs only after confirming in the dialog; the prompt says the
                    // delete is permanent when restore is set.
                    ConfirmDialog.show(activity, message, DetailAction(activity, 1), "温馨提醒", "确定", confirmColor)
                } else {
                    ToastUtils.showToast(activity, "删除失败")
                }
            }
            else -> {
                if (activity.restore) {
                    // Restore mode needs a pending message; the task uses mode 1 with a kind-6
                    // handler and a kind-2 action.
                    if (activity.pendingMessage != null) {
                        activity.showLoading()
                        val task = MessageTask(activity.pendingMessage!!, DetailClickHandler(activity, 6),
                            DetailAction(activity, 2),
                            1,
                        )
                        MailSessionHolder.executor.submit(task)
                    } else {
                        ToastUtils.showToast(activity, "恢复失败")
                    }
                } else {
                    // Outside restore mode this click starts a reply, with an empty string
                    // wherever the message, sender or title is null.
                    WriteActivity.start(activity, activity.message?.senderAccount ?: "", activity.message?.title ?: "")
                }
            }
        }
    }

    fun onResult(message: String) {
        when (kind) {
            3 -> {
                activity.hideLoading()
                // Kinds 3 and 6 differ only in the kind passed to DetailMessageRunnable, which
                // shows the result text on the UI thread.
                activity.contentRoot().post(DetailMessageRunnable(activity, message, 0))
            }
            else -> {
                activity.hideLoading()
                activity.contentRoot().post(DetailMessageRunnable(activity, message, 1))
            }
        }
    }
}
