package mail.task

import android.text.Html
import android.text.TextUtils
import com.ralterix.mail.core.FolderBean
import com.ralterix.mail.core.MailAccountBean
import java.util.Date
import java.util.Properties
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.Multipart
import javax.mail.Part
import javax.mail.Session
import javax.mail.Store
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage

/**
 * The mail session of the current account: its IMAP store, the folder tabs and the one open folder.
 * IMAP objects are not thread-safe, so all mail work runs on [executor], one task at a time;
 * callbacks are called on that thread.
 */
object MailSessionHolder {

    /**
     * One worker thread runs the tasks in submit order. A disconnect queued after a fetch
     * therefore runs after it, and a task that blocks on the network holds up every later one.
     */
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /** The connected account; during a [connect] task, the account being connected. */
    @JvmField
    var currentAccount: MailAccountBean? = null

    /** The address the [store] was connected with. */
    @JvmField
    var connectedAccount: String? = null

    @JvmField
    var store: Store? = null

    /** The folder tabs (收件箱/已发送/草稿箱/回收站) with their server names and counts. */
    @JvmField
    val folders = ArrayList<FolderBean>()

    /** The single open folder (READ_WRITE) and its full name ("" when none). */
    @JvmField
    var currentFolder: Folder? = null

    @JvmField
    var currentFolderName: String = ""

    /** The id of the account picked in the account list (0 = none). */
    @JvmField
    var selectedAccountId: Int = 0

    /** The tapped message, handed to the detail screen. */
    @JvmField
    var currentMessage: Message? = null

    @JvmStatic
    fun openFolder(name: String) {
        // open runs before either field is assigned. If it throws, the previous folder and name
        // stay in place.
        currentFolder = store!!.getFolder(name).also { it.open(Folder.READ_WRITE) }
        currentFolderName = name
    }

    /** The server name of the tab of [type], or "" when the server has no such folder. */
    @JvmStatic
    fun folderName(type: FolderType): String =
        folders.firstOrNull { it.typeId == type.typeId }?.folderName ?: ""

    @JvmStatic
    fun currentAddress(): String = currentAccount?.mailAccount ?: ""

    @JvmStatic
    fun currentAccountId(): Int = selectedAccountId

    /**
     * Connects the IMAP store of [account], which then becomes the current account; a connect that
     * fails leaves the current account and its store as they were.
     */
    @JvmStatic
    fun connect(account: MailAccountBean?, onSuccess: () -> Unit, onFailed: (String) -> Unit) {
        executor.submit {
            // The account is set before the task runs so the connect uses it. The failure callback
            // puts the previous account back before onFailed is called.
            val previous = currentAccount
            currentAccount = account
            DeferredAction(16, { message: String -> currentAccount = previous; onFailed(message) }, onSuccess).run()
        }
    }

    /** Ends the session when no mailbox is left: the store is closed, its account and folders forgotten. */
    @JvmStatic
    fun disconnect() {
        // This runs on the executor, so the session is cleared only after the tasks queued before
        // it.
        executor.submit {
            try {
                // A close that fails is only logged, and the state below is reset either way.
                store?.close()
            } catch (e: MessagingException) {
                e.printStackTrace()
            }
            store = null
            currentAccount = null
            connectedAccount = null
            currentFolder = null
            currentFolderName = ""
            folders.clear()
        }
    }

    /** Loads the folder tabs with their message counts. */
    @JvmStatic
    fun fetch(onSuccess: (ArrayList<FolderBean>) -> Unit, onFailed: (String) -> Unit) {
        executor.submit(DeferredAction(17, onFailed, onSuccess))
    }

    /** Opens the folder [name] and loads its messages. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun loadFolder(name: String, onFailed: (String) -> Unit, onSuccess: (ArrayList<Message>) -> Unit) {
        executor.submit(DeferredMessageAction(name, onFailed, onSuccess as (List<Message>) -> Unit))
    }

    /** Sets the SEEN flag on each message; [onEach] gets its index, or -1 when setting failed. */
    @JvmStatic
    fun markAsRead(messages: Array<Message>, onEach: (Any?) -> Any?) {
        executor.submit {
            messages.forEachIndexed { index, message ->
                try {
                    message.setFlag(Flags.Flag.SEEN, true)
                    onEach(index)
                } catch (e: MessagingException) {
                    e.printStackTrace()
                    onEach(-1)
                }
            }
        }
    }

    /** Hands over the text of [msg]: its text/plain part, else its HTML part as text. */
    @JvmStatic
    fun readContent(msg: Message, onText: (String) -> Unit) {
        // This runs on the calling thread, not on the executor. When a message has both text/plain
        // and text/html, the plain text is used.
        val text = findPart(msg, "text/plain")
            ?: findPart(msg, "text/html")?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT).toString() }
        onText(text ?: "")
    }

    @JvmStatic
    fun loadContent(msg: Message, handler: MessagePartHandler) {
        readContent(msg, handler)
    }

    /** Hands over the HTML of [msg] for the web view: its text/html part, else its text as HTML. */
    @JvmStatic
    fun loadHtml(msg: Message, handler: MessagePartHandler) {
        val html = findPart(msg, "text/html")
            ?: TextUtils.htmlEncode(findPart(msg, "text/plain") ?: "").replace("\n", "<br>")
        handler(html)
    }

    /** The first inline part of [part] of the given MIME type, looking into multiparts. */
    private fun findPart(part: Part, mimeType: String): String? {
        // A part marked as an attachment is skipped, even when its type matches.
        if (part.isMimeType(mimeType) && !Part.ATTACHMENT.equals(part.disposition, true)) {
            return part.content.toString()
        }
        if (part.isMimeType("multipart/*")) {
            val multipart = part.content as Multipart
            for (i in 0 until multipart.count) {
                // The search goes depth-first, so the first match in part order wins, including
                // one inside nested multiparts.
                findPart(multipart.getBodyPart(i), mimeType)?.let { return it }
            }
        }
        return null
    }

    /**
     * Sends a plain-text mail from the current account over SMTP, or with [saveDraft] stores it,
     * flagged DRAFT, in the account's drafts folder.
     */
    @JvmStatic
    fun sendMail(
        to: String,
        subject: String,
        body: String,
        onSuccess: () -> Unit,
        onFailed: (String) -> Unit,
        saveDraft: Boolean
    ) {
        executor.submit {
            try {
                val account = currentAccount!!
                // Like the IMAP connect: an SMTP encryption of 1 means SSL on the SSL port.
                val ssl = account.smtpEncryption == 1
                val props = Properties()
                props["mail.smtp.auth"] = true
                props["mail.smtp.host"] = account.smtpHost
                // With encryption 1, the connection goes to smtpPortSSL with SSL on. Any other
                // value uses smtpPort without implicit SSL.
                props["mail.smtp.port"] = if (ssl) account.smtpPortSSL else account.smtpPort
                props["mail.smtp.ssl.enable"] = ssl
                // The host name in the server certificate must match smtpHost.
                props["mail.smtp.ssl.checkserveridentity"] = true
                val session = Session.getInstance(props, MailAuthenticator(account.mailAccount, account.mailPassword, 0))
                val message = MimeMessage(session)
                message.setFrom(InternetAddress(account.mailAccount))
                message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to))
                message.subject = subject
                // The message becomes a single text/plain part in UTF-8.
                message.setText(body, "UTF-8")
                message.sentDate = Date()
                if (saveDraft) {
                    // A draft is only stored on the server and never handed to Transport.
                    message.setFlag(Flags.Flag.DRAFT, true)
                    store!!.getFolder(folderName(FolderType.DRAFTS)).appendMessages(arrayOf(message))
                } else {
                    Transport.send(message)
                }
                onSuccess()
            } catch (e: Exception) {
                // Any exception ends up here, including the null checks on account and store. The
                // message depends on whether saving or sending was tried.
                e.printStackTrace()
                onFailed(if (saveDraft) "保存失败" else "发送失败")
            }
        }
    }
}
