/*
 * Carries one mail account's address, password, provider id and IMAP and SMTP host, port and SSL
 * settings, and converts it to and from the network layer's EmailItem. Each host or port left out
 * of the constructor is looked up through MailServiceRepository.findById(typeId). When no preset
 * matches that id, the value falls back to an empty string. The other-named properties read the
 * same fields, and mailServiceType maps typeId back to the enum.
 */
package com.ralterix.mail.core

import com.ralterix.android.repository.network.api.model.EmailItem
import java.io.Serializable
import mailservice.MailServiceRepository

/**
 * One mail account. Host and port settings not given default to the provider's preset
 * (MailServiceRepository); an SSL type of 1 means the SSL port is used.
 */
data class MailAccountBean(
    val id: Int? = null,
    val email: String = "",
    val password: String = "",
    val typeId: Int = MailServiceType.OTHER.id,
    val imapSslType: Int = 1,
    val smtpSslType: Int = 1,
    var imapHost: String = MailServiceRepository.findById(typeId)?.imapHost ?: "",
    var imapPort: String = MailServiceRepository.findById(typeId)?.imapPort ?: "",
    var imapPortSSL: String = MailServiceRepository.findById(typeId)?.imapPortSSL ?: "",
    var smtpHost: String = MailServiceRepository.findById(typeId)?.smtpHost ?: "",
    var smtpPort: String = MailServiceRepository.findById(typeId)?.smtpPort ?: "",
    var smtpPortSSL: String = MailServiceRepository.findById(typeId)?.smtpPortSSL ?: "",
) : Serializable {

    /**
     * A row that is not an account, such as "添加新邮箱" (-1) and "删除此邮箱" (-2).
     */
    constructor(id: Int, title: String) : this(id = id, email = title)

    val mailAccount: String get() = email

    val mailPassword: String get() = password

    val imapEncryption: Int get() = imapSslType

    val smtpEncryption: Int get() = smtpSslType

    /**
     * Takes the first enum value whose id equals typeId, so an id that no value carries yields
     * OTHER instead of failing.
     */
    val mailServiceType: MailServiceType
        get() = MailServiceType.values().firstOrNull { it.id == typeId } ?: MailServiceType.OTHER

    fun toEmailItem(): EmailItem = EmailItem(
        id, email, password, typeId, imapHost, imapPort, imapPortSSL, imapSslType,
        smtpHost, smtpPort, smtpPortSSL, smtpSslType
    )

    companion object {
        // JvmStatic lets Java call MailAccountBean.fromEmailItem without Companion. Arguments go
        // by position in the primary constructor's order, with both SSL types before the hosts,
        // while toEmailItem puts each SSL type after its ports. Because most of these are Strings,
        // reordering either list still compiles but moves values into the wrong fields.
        @JvmStatic
        fun fromEmailItem(item: EmailItem): MailAccountBean = MailAccountBean(
            item.id, item.email, item.password, item.typeId, item.imapSslType, item.smtpSslType,
            item.imapHost, item.imapPort, item.imapPortSSL, item.smtpHost, item.smtpPort, item.smtpPortSSL
        )
    }
}
