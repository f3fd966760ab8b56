/*
 * Builds and shows a modal consent dialog with a welcome line, linked agreement titles and agree
 * and disagree controls, in one of two layouts. showPrivacyDialog inflates a layout and calls
 * setWelcomeText to fill the header and setLinkSpans to make the two agreement titles clickable.
 * It then wires the buttons so that agreeing or disagreeing dismisses the dialog before running
 * the caller's callback. The lazily resolved Config is shared by the style check and by the four
 * URL properties, each of which is a Koin property with the region code appended. Those URLs are
 * initialized when the object is first used, so Koin must already hold the properties or the
 * non-null assertions throw.
 */
package app.privacy

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import appconfig.Config
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.mail.databinding.DialogPrivacyBinding
import com.ralterix.mail.databinding.DialogPrivacyStrictBinding
import com.whzmjy.mailbox.R
import dialogs.AgreementDialog
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import views.ViewHelper

object PrivacyDialog : KoinComponent {

    /**
     * Resolves Config from Koin once, on first access, under a lock; the URL initializers below
     * are the first users.
     */
    private val configLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Config>() }

    val config: Config get() = configLazy.value

    /**
     * Each URL is the configured base followed by the region code, so a property "p" with region
     * code "003" yields "p003".
     */
    val serviceUrl = getKoin().getProperty<String>("serviceUrl")!! + config.regionCode()
    val policyUrl = getKoin().getProperty<String>("policyUrl")!! + config.regionCode()
    val collectUserInfoUrl = getKoin().getProperty<String>("collectUserInfoUrl")!! + config.regionCode()
    val thirdPartyInfoUrl = getKoin().getProperty<String>("thirdPartyInfoUrl")!! + config.regionCode()

    init {
        // the member url property is resolved here but its value is not kept
        getKoin().getProperty<String>("memberUrl")
        config.regionCode()
    }

    /**
     * Sets the header to the prefix plus the app name at once. If the cache already has a business
     * id, it is put in the parentheses immediately and the method returns. Otherwise a coroutine
     * reads the cache again later and replaces the text only if an id has appeared by then.
     */
    fun setWelcomeText(context: FragmentActivity, welcomeText: TextView) {
        var strWelcome = "欢迎使用"
        val appName = context.getString(R.string.app_name)
        strWelcome = "$strWelcome$appName"
        // String.format fills the %s inside the full-width parentheses with the business id.
        val strWelcomeNumber = "$strWelcome（%s）"

        welcomeText.text = strWelcome

        var businessId = AdConfigCache.businessId
        if (businessId.isNotEmpty()) {
            val formatted = String.format(strWelcomeNumber, businessId)
            welcomeText.text = formatted
            return
        }
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        context.lifecycleScope.launch {
            // the business id may be known by the time the coroutine runs
            businessId = AdConfigCache.businessId
            if (businessId.isEmpty()) {
                return@launch
            }
            val formatted = String.format(strWelcomeNumber, businessId)
            welcomeText.text = formatted
        }
    }

    /**
     * Finds the first occurrence of each title in contentText and covers it with a LinkSpan tagged
     * 0 for the service title and 1 for the policy title. For "《服务协议》及《隐私协议》", the service span
     * covers 0 to 6 and the policy span covers 7 to 13.
     */
    @JvmStatic
    fun setLinkSpans(
        textView: TextView,
        primaryColor: Int,
        contentText: String,
        serviceText: String,
        policyText: String
    ) {
        var serviceStart = contentText.indexOf(serviceText, 0)
        var serviceEnd = serviceStart + serviceText.length
        val policyStart = contentText.indexOf(policyText, 0)
        val policyEnd = policyStart + policyText.length

        val linkedText = SpannableStringBuilder(contentText)
        linkedText.setSpan(
            LinkSpan(textView, serviceText, primaryColor, 0),
            serviceStart,
            serviceEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        linkedText.setSpan(
            LinkSpan(textView, policyText, primaryColor, 1),
            policyStart,
            policyEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without a LinkMovementMethod, taps on clickable spans in the TextView are not delivered
        // to them.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = linkedText

    }

    /**
     * The strict layout is used only when newStyle is true and the region code is "003"; every
     * other case gets the default layout.
     */
    fun showPrivacyDialog(
        context: FragmentActivity,
        newStyle: Boolean,
        agreeListener: () -> Unit,
        disagreeListener: () -> Unit,
    ) {
        val dialog = AgreementDialog(context)
        context.getString(R.string.app_name)
        val color = context.getColor(R.color.colorPrimary)
        if (newStyle && config.regionCode() == "003") {
            val binding = DialogPrivacyStrictBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(binding.root)
            setWelcomeText(context, binding.mustBusinessTv)
            val content =
                "请您在使用我们的服务前仔细阅读“用户服务协议”与“隐私政策” 根据“常见类型移动互联网应用程序必要个人信息范围规定”，本APP属于实用工具类，需提供设备信息和存储信息后即可使用基本功能服务。保护用户隐私是我们的一项基本原则，在为您提供服务的同时，我们需要使用您的个人信息，您可查阅隐私政策了解我们使用您个人信息的情况。请您知悉，您同意隐私政策仅代表您已经了解应用提供的功能，并不代表您已经同意我们可以收集您的非必要个人信息，非必要个人信息比如权限的使用会根据您使用我们APP过程中的授权情况单独征求您的同意。"
            val privacyText = "《服务协议》及《隐私协议》"
            setLinkSpans(binding.mustPrivacyTv, color, privacyText, "《服务协议》", "《隐私协议》")
            val richText = SpannableStringBuilder(content)
            binding.mustContentTv.text = richText
            // With the box unticked, agree shows a toast with the hint followed by the agreement
            // titles, and the dialog stays open.
            ViewHelper.setOnClick(binding.mustAgreeAny) {
                if (!binding.mustCheckBox.isChecked) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.tip_need_check_for_permission_allow_use_service) + privacyText,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClick Unit
                }
                dialog.dismiss()
                agreeListener.invoke()
            }
            ViewHelper.setOnClick(binding.mustDisagreeAny) {
                dialog.dismiss()
                disagreeListener.invoke()
            }
        } else {
            val binding = DialogPrivacyBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(binding.root)
            setWelcomeText(context, binding.mustBusinessTv)
            val content =
                "请您在使用我们的服务前仔细阅读“用户服务协议”与“隐私政策” 根据“常见类型移动互联网应用程序必要个人信息范围规定”，本APP属于实用工具类，需提供设备信息和存储信息后即可使用基本功能服务。保护用户隐私是我们的一项基本原则，在为您提供服务的同时，我们需要使用您的个人信息，您可查阅隐私政策了解我们使用您个人信息的情况。请您知悉，您同意隐私政策仅代表您已经了解应用提供的功能，并不代表您已经同意我们可以收集您的非必要个人信息，非必要个人信息比如权限的使用会根据您使用我们APP过程中的授权情况单独征求您的同意。"
            val privacyText = "查看完整版《服务协议》及《隐私协议》"
            setLinkSpans(binding.mustPrivacyTv, color, privacyText, "《服务协议》", "《隐私协议》")
            val richText = SpannableStringBuilder(content)
            binding.mustContentTv.text = richText
            ViewHelper.setOnClick(binding.mustAgreeAny) {
                // In the default layout, the image view's selected state stands in for the
                // checkbox, and agree does nothing while it is unselected.
                if (!binding.mustCheckIv.isSelected) {
                    return@setOnClick Unit
                }
                dialog.dismiss()
                agreeListener.invoke()
            }
            // Each tap flips the selected state that the agree handler checks.
            ViewHelper.setOnClick(binding.mustCheckIv) {
                binding.mustCheckIv.isSelected =
                    !binding.mustCheckIv.isSelected
            }
            ViewHelper.setOnClick(binding.mustDisagreeTv) {
                dialog.dismiss()
                disagreeListener.invoke()
            }
        }
        // Neither outside taps nor the back key close the dialog, so it closes only through the
        // agree or disagree handlers.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // When the activity is finishing, the dialog is never shown and neither callback can run.
        if (!context.isFinishing) {
            dialog.show()
        }
    }

    /**
     * All Koin lookups in this object go to the global context, so Koin must be started before
     * first use.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
