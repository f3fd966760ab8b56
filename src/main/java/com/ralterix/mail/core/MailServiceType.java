/*
 * Lists the mail services the app knows. Each constant carries a numeric id, an icon drawable, a
 * help page address and an address suffix, and OTHER has empty strings for the last two.
 * getEntries exposes the constants as Kotlin EnumEntries built once from values().
 */
package com.ralterix.mail.core;

import androidx.annotation.Keep;

import com.whzmjy.mailbox.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum MailServiceType {
    /**
     * Ids run 0 to 4 in declaration order, matching ordinal() for now, but getId reads the stored
     * value and stays fixed if constants are reordered.
     */
    OTHER(0, R.drawable.ic_mail_service_type_other, "",""),
    QQ(1, R.drawable.ic_mail_service_type_qq, "https://wx.mail.qq.com/list/readtemplate?name=app_intro.html#/agreement/authorizationCode", "@qq.com"),
    M163(2, R.drawable.ic_mail_service_type_163, "https://help.mail.163.com/faqDetail.do?code=d7a5dc8471cd0c0e8b4b8f4f8e49998b374173cfe9171305fa1ce630d7f67ac2a5feb28b66796d3b", "@163.com"),
    M126(3, R.drawable.ic_mail_service_type_126, "https://help.mail.126.com/faqDetail.do?code=d7a5dc8471cd0c0e8b4b8f4f8e49998b374173cfe9171305fa1ce630d7f67ac2a5feb28b66796d3b", "@126.com"),
    ALIYUN(4, R.drawable.ic_mail_service_type_aliyun, "https://help.aliyun.com/document_detail/465546.html?spm=a2c4g.11186623.0.0.6edd276d5Am3NC", "@aliyun.com");

    private final int id;
    private final int iconResId;
    private final String helpUrl;
    private final String suffix;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once at class initialisation, after every constant exists, so each getEntries call
     * returns this same list object.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(MailServiceType.values());

    MailServiceType(int id, int iconResId, String helpUrl, String suffix) {
        this.id = id;
        this.iconResId = iconResId;
        this.helpUrl = helpUrl;
        this.suffix = suffix;
    }

    public final String getHelpUrl() {
        return this.helpUrl;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final int getId() {
        return this.id;
    }

    public final String getSuffix() {
        return this.suffix;
    }
}
