/*
 * Shows one mail from the messageBean extra, with its sender, recipient, send time and HTML body,
 * while the title row and the delete and OK buttons pass clicks to DetailClickHandler. When
 * isRestore is set, the screen is relabelled for the recycle bin. The pending javax.mail Message
 * is taken from MailSessionHolder and cleared there, so only this screen receives it.
 */
package com.ralterix.mail.ui.core

import app.mail.ui.DetailClickHandler
import com.ralterix.mail.core.MessageBean
import com.ralterix.mail.databinding.ActivityDetailBinding
import com.ralterix.mail.ui.BaseActivity
import com.whzmjy.mailbox.R
import java.text.SimpleDateFormat
import java.util.Locale
import javax.mail.Message
import mail.task.MailSessionHolder
import org.koin.core.component.KoinComponent
import spans.SpanBuilder
import views.ViewHelper

class DetailActivity : BaseActivity<ActivityDetailBinding>(), KoinComponent {

    var message: MessageBean? = null
    var pendingMessage: Message? = null
    var restore: Boolean = false
    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown, while the binding is still
        // usable.
        requireBinding().webView.destroy()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_detail
    override fun initView() {
        restore = intent.getBooleanExtra("isRestore",false)
        // The intent must carry a MessageBean under this key, because a missing extra makes the
        // cast throw.
        message = intent.getSerializableExtra("messageBean") as MessageBean
        pendingMessage = MailSessionHolder.currentMessage
        MailSessionHolder.currentMessage = null
        requireBinding().webView.settings.loadsImagesAutomatically = true
        requireBinding().webView.settings.javaScriptEnabled = false
        requireBinding().webView.settings.useWideViewPort = true
        requireBinding().webView.settings.loadWithOverviewMode = true
        requireBinding().webView.settings.setSupportZoom(true)
        requireBinding().webView.settings.builtInZoomControls = true
        requireBinding().webView.settings.displayZoomControls = false
        requireBinding().webView.isHorizontalScrollBarEnabled = false//水平不显示
        requireBinding().webView.isVerticalScrollBarEnabled = false //垂直不显示
        // The page starts at 25 percent scale, and because zoom is enabled the reader can enlarge
        // it.
        requireBinding().webView.setInitialScale(25)

        val okButton = requireBinding().mustOkTv
        if(restore){
            requireBinding().titleTv.text = "回收站"
            okButton.text = "恢复邮件"
        }
        // The shown sender falls back from senderAccount to sender and then to a dash; for
        // example, an empty senderAccount with sender set shows sender. The recipient follows the
        // same rule.
        var senderAccount = message?.senderAccount ?: ""
        if (senderAccount.isEmpty()) {
            senderAccount = message?.sender ?: ""
            if (senderAccount.isEmpty()) {
                senderAccount = "-"
            }
        }
        requireBinding().senderTv.text = senderAccount
        var recipientAccount = message?.recipientAccount ?: ""
        if (recipientAccount.isEmpty()) {
            recipientAccount = message?.recipient ?: ""
            if (recipientAccount.isEmpty()) {
                recipientAccount = "-"
            }
        }
        requireBinding().recipientTv.text = recipientAccount
        // A value of -1 marks an unknown time and shows a dash; otherwise the epoch millisecond
        // value is formatted in the device's default locale.
        val sendTime = message?.sendTime ?: -1L
        if(sendTime == -1L){
            requireBinding().timeTv.text = "-"
        }else{
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            requireBinding().timeTv.text = format.format(sendTime)
        }
        requireBinding().mustTitleTv.text = SpanBuilder.build(DetailClickHandler(this, 1))

        // The body is loaded with a null base URL, and JavaScript stays off because of the
        // settings above.
        requireBinding().webView.loadDataWithBaseURL(null,message?.contentHtml ?: "","text/html","utf-8",null)

        ViewHelper.setOnClick(requireBinding().mustBackAny) {
            finish()
        }
        ViewHelper.setOnClick(requireBinding().mustDeleteAny) {
            DetailClickHandler(this, 4).invoke(it)
        }
        ViewHelper.setOnClick(okButton) {
            // In recycle-bin mode the mail is restored. Otherwise the sender gets a reply.
            DetailClickHandler(this, 5).invoke(it)
        }
    }

    override fun initData() {

    }
}
