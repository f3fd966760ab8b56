/*
 * Runs one delete or restore of a single message against the shared MailSessionHolder state,
 * reading currentFolder and store when run, and reports the outcome through onFailed with a
 * message or through onSuccess. Mode 0 deletes and any other mode restores. Both modes copy the
 * message elsewhere when needed, then flag it deleted and expunge the current folder.
 */
package mail.task

import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Message
import javax.mail.internet.InternetAddress

/**
 * 删除邮件（mode 0），或将已删除的邮件恢复到已发送/收件箱
 */
class MessageTask(val message: Message, val onFailed: (String) -> Unit, val onSuccess: () -> Unit, val mode: Int) :
    Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                try {
                    var targetFolder: Folder? = null
                    val fullName = MailSessionHolder.currentFolder?.fullName
                    // 草稿箱和已删除中的邮件直接删除，其他邮件先复制到已删除
                    if (fullName != MailSessionHolder.folderName(FolderType.DRAFTS) && MailSessionHolder.currentFolder?.fullName != MailSessionHolder.folderName(
                            FolderType.DELETED_MESSAGES
                        )
                    ) {
                        val trash = MailSessionHolder.folderName(FolderType.DELETED_MESSAGES)
                        if (trash.isNotEmpty()) {
                            targetFolder = MailSessionHolder.store?.getFolder(trash)
                            // The copy must happen before the DELETED flag and expunge, since
                            // expunge permanently removes flagged messages from the current
                            // folder.
                            MailSessionHolder.currentFolder?.copyMessages(arrayOf(message), targetFolder)
                        } else {
                            onFailed("删除失败")
                            return
                        }
                    }

                    message.setFlag(Flags.Flag.DELETED, true)

                    // expunge removes every message flagged deleted in the current folder, not
                    // only this one.
                    MailSessionHolder.currentFolder?.expunge()

                    onSuccess()
                } catch (e: Exception) {
                    e.printStackTrace()
                    onFailed("删除失败")
                }

            }

            else -> {
                // 按发件人/收件人是否为当前账号，移回已发送或收件箱
                try {
                    val recipients = message.getRecipients(Message.RecipientType.TO)
                    if (recipients != null) {

                        // Only the first From and the first TO address are read; an empty From
                        // array throws and is reported as a failure.
                        val sender = (message.getFrom() as Array<InternetAddress>)[0].address ?: ""
                        val recipient = (recipients as Array<InternetAddress>)[0].address ?: ""

                        var targetFolderName = ""

                        if (sender == MailSessionHolder.currentAddress()) {
                            targetFolderName = MailSessionHolder.folderName(FolderType.SENT_MESSAGES)
                        }

                        // This check runs after the sender check, so a message sent from the
                        // current address to itself goes back to the inbox.
                        if (recipient == MailSessionHolder.currentAddress()) {
                            targetFolderName = MailSessionHolder.folderName(FolderType.INBOX)
                        }

                        // A message matching neither address, or one without TO recipients, is
                        // left in place and reported as failed.
                        if (targetFolderName.isNotEmpty()) {
                            val targetFolder = MailSessionHolder.store?.getFolder(targetFolderName)
                            MailSessionHolder.currentFolder?.copyMessages(arrayOf(message), targetFolder)
                        } else {
                            onFailed("恢复失败")
                            return
                        }

                        message.setFlag(Flags.Flag.DELETED, true)

                        MailSessionHolder.currentFolder?.expunge()

                        onSuccess()
                    }else{
                        onFailed("恢复失败")
                    }
                }catch (e: Exception) {
                    e.printStackTrace()
                    onFailed("恢复失败")
                }
            }
        }


    }
}
