package addmail

import android.view.View
import com.ralterix.mail.core.MailServiceType
import com.ralterix.mail.databinding.ActivityHandMovementAddMailBinding
import com.ralterix.mail.ui.add.HandMovementAddMailActivity
import mailservice.MailServiceRepository

/**
 * When the address field loses focus, the provider is taken from the address; a known provider
 * fills in its servers and SSL ports.
 */
class FocusChangeHandler(
    private val binding: ActivityHandMovementAddMailBinding,
    private val activity: HandMovementAddMailActivity,
) : View.OnFocusChangeListener {

    /**
     * This runs only when focus is lost, so the server fields are not overwritten while the
     * address is still being typed.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            return
        }
        val email = binding.mustAccountEt.text.toString().trim()
        // OTHER is skipped in the search and is the fallback, so an empty address or one matching
        // no suffix becomes OTHER. The first matching type wins.
        val type = MailServiceType.values().firstOrNull { it != MailServiceType.OTHER && email.endsWith(it.suffix) }
            ?: MailServiceType.OTHER
        activity.serviceType = type
        // A type with no repository entry still sets serviceType but leaves the typed servers and
        // ports as they are.
        val service = MailServiceRepository.findById(type.id) ?: return
        binding.mustImapHostEt.setText(service.imapHost)
        binding.mustImapPortEt.setText(service.imapPortSSL)
        binding.mustSmtpHostEt.setText(service.smtpHost)
        binding.mustSmtpPortEt.setText(service.smtpPortSSL)
    }
}
