/*
 * Holds one mail message for display: read flag, title, plain and HTML body, sender and recipient
 * names and addresses, receive and send times, and the javax.mail Message it came from. String
 * fields start empty, and their setters reject null, so beans built here never hold null text. The
 * Message field is transient, so a serialized copy comes back with getMessage returning null. List
 * parsing goes to the shared MessageCompanion, and isSend compares the sender with
 * MailSessionHolder's current address.
 */
package com.ralterix.mail.core;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.mail.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import mail.task.MailSessionHolder;
import session.MessageCompanion;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MessageBean implements Serializable {
    private boolean isRead;
    private String title;
    private String content;
    private String contentHtml;
    private String sender;
    private String senderAccount;
    private String recipient;
    private String recipientAccount;
    /**
     * Both times stay 0 until set; their unit is whatever the caller passes in.
     */
    private long receiveTime;
    private long sendTime;
    private transient Message message;
    /**
     * One companion shared by every bean, created when the class loads.
     */
    public static final MessageCompanion Companion = new MessageCompanion();
    /**
     * A single worker thread shared across the process, so tasks submitted to it run one at a time
     * in submission order.
     */
    public static final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();


    /**
     * isRead starts false and both times start at 0, because only the strings are assigned here.
     */
    public MessageBean() {
        this.title = "";
        this.content = "";
        this.contentHtml = "";
        this.sender = "";
        this.senderAccount = "";
        this.recipient = "";
        this.recipientAccount = "";
    }

    /**
     * Turns the javax.mail messages in list into beans in the background; see
     * MessageCompanion.parseMessages.
     */
    public static final void parseMessages(ArrayList<?> list, Function2<Object, Object, ?> perBean, Function1<Object, ?> onDone) {
        // Passes all three arguments through unchanged and returns before parsing finishes, since
        // the work runs in the background.
        Companion.parseMessages(list, perBean, onDone);
    }

    public final boolean isSend() {
        return Intrinsics.areEqual(this.senderAccount, MailSessionHolder.currentAddress());
    }

    public final String getContent() {
        return this.content;
    }

    public final String getContentHtml() {
        return this.contentHtml;
    }


    public final Message getMessage() {
        return this.message;
    }

    public final long getReceiveTime() {
        return this.receiveTime;
    }

    public final String getRecipient() {
        return this.recipient;
    }

    public final String getRecipientAccount() {
        return this.recipientAccount;
    }

    public final long getSendTime() {
        return this.sendTime;
    }


    public final String getSender() {
        return this.sender;
    }

    public final String getSenderAccount() {
        return this.senderAccount;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public final void setContent(String content) {
        // Kotlin's check throws NullPointerException on null, so content keeps its last non-null
        // value.
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setContentHtml(String contentHtml) {
        Intrinsics.checkNotNullParameter(contentHtml, "<set-?>");
        this.contentHtml = contentHtml;
    }

    /**
     * Unlike the string setters, this accepts null without a check.
     */
    public final void setMessage(Message message) {
        this.message = message;
    }

    public final void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public final void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public final void setRecipient(String recipient) {
        Intrinsics.checkNotNullParameter(recipient, "<set-?>");
        this.recipient = recipient;
    }

    public final void setRecipientAccount(String recipientAccount) {
        Intrinsics.checkNotNullParameter(recipientAccount, "<set-?>");
        this.recipientAccount = recipientAccount;
    }

    public final void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }


    public final void setSender(String sender) {
        Intrinsics.checkNotNullParameter(sender, "<set-?>");
        this.sender = sender;
    }

    public final void setSenderAccount(String account) {
        Intrinsics.checkNotNullParameter(account, "<set-?>");
        this.senderAccount = account;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

}
