/*
 * Holds one mail account's server settings: a service type, a display name, and for IMAP and SMTP
 * each a host with an SSL port and a plain port. All ports are kept as strings. The constructor
 * rejects null for every argument, while the setters replace fields with no check at all.
 */
package com.ralterix.mail.core;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keep tells code shrinking to leave the class and its member names in place.
 */
@Keep
public final class MailServiceBean {
    private MailServiceType type;
    private String name;
    private String imapHost;
    /**
     * Ports stay text here, so turning one into a number, and failing on non-digit input, happens
     * wherever the value is read.
     */
    private String imapPortSSL;
    private String imapPort;
    private String smtpHost;
    private String smtpPortSSL;
    private String smtpPort;

    /**
     * For each protocol the SSL port comes before the plain port, so swapping those two string
     * arguments still compiles but stores them crossed.
     */
    public MailServiceBean(MailServiceType type, String name,
                           String imapHost, String imapPortSSL, String imapPort,
                           String smtpHost, String smtpPortSSL, String smtpPort) {
        // Kotlin's checkNotNullParameter throws on the first null, naming that parameter, and the
        // checks run in argument order. No field is assigned until all eight pass.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imapHost, "imapHost");
        Intrinsics.checkNotNullParameter(imapPortSSL, "imapPortSSL");
        Intrinsics.checkNotNullParameter(imapPort, "imapPort");
        Intrinsics.checkNotNullParameter(smtpHost, "smtpHost");
        Intrinsics.checkNotNullParameter(smtpPortSSL, "smtpPortSSL");
        Intrinsics.checkNotNullParameter(smtpPort, "smtpPort");
        this.type = type;
        this.name = name;
    	this.imapHost = imapHost;
        this.imapPortSSL = imapPortSSL;
        this.imapPort = imapPort;
        this.smtpHost = smtpHost;
        this.smtpPortSSL = smtpPortSSL;
        this.smtpPort = smtpPort;
    }


    public String getImapHost() {
	    return imapHost;
	}

	public String getImapPort() {
	    return imapPort;
	}

	public String getImapPortSSL() {
	    return imapPortSSL;
	}

	public String getName() {
	    return name;
	}

	public String getSmtpHost() {
	    return smtpHost;
	}

	public String getSmtpPort() {
        return smtpPort;
    }

    public String getSmtpPortSSL() {
	    return smtpPortSSL;
	}

	public MailServiceType getType() {
        return type;
    }

    /**
     * Unlike the constructor, this and every other setter accept null, so a getter can return null
     * after a setter call.
     */
    public void setImapHost(String imapHost) {
        this.imapHost = imapHost;
    }

    public void setImapPort(String imapPort) {
        this.imapPort = imapPort;
    }

    public void setImapPortSSL(String imapPortSSL) {
        this.imapPortSSL = imapPortSSL;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSmtpHost(String smtpHost) {
        this.smtpHost = smtpHost;
    }

    public void setSmtpPort(String smtpPort) {
        this.smtpPort = smtpPort;
    }

    public void setSmtpPortSSL(String smtpPortSSL) {
        this.smtpPortSSL = smtpPortSSL;
    }

    public void setType(MailServiceType type) {
        this.type = type;
    }
}
