package mail.task;

import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * The tests' mail server, GreenMail on loopback with plain SMTP and IMAP on free ports, and the
 * app-wide mail session, which a test leaves behind it.
 */
public final class MailServers {
    private MailServers() {
    }

    public static GreenMail start() {
        // Port 0 with dynamicPort() lets GreenMail take free ports, so callers read the ports back
        // instead of assuming fixed ones.
        GreenMail greenMail = new GreenMail(new ServerSetup[]{
                new ServerSetup(0, "localhost", ServerSetup.PROTOCOL_SMTP).dynamicPort(),
                new ServerSetup(0, "localhost", ServerSetup.PROTOCOL_IMAP).dynamicPort()});
        greenMail.start();
        return greenMail;
    }

    /** A user who logs in with the address, with the sent, drafts and trash folders beside the inbox. */
    public static GreenMailUser addUser(GreenMail greenMail, String address, String password) throws Exception {
        // The login name is the address itself.
        GreenMailUser user = greenMail.setUser(address, address, password);
        for (FolderType type : new FolderType[]{FolderType.SENT_MESSAGES, FolderType.DRAFTS, FolderType.DELETED_MESSAGES}) {
            // GreenMail makes only INBOX on its own; without these the sent, drafts and trash
            // folders would not exist.
            greenMail.getManagers().getImapHostManager().createMailbox(user, type.primaryName);
        }
        return user;
    }

    /** Ends the holder's session, as when no mailbox is left, and waits until it has ended. */
    public static void forgetSession() {
        MailSessionHolder.disconnect();
        try {
            // Waiting on an empty task queued behind the disconnect keeps the next test from
            // starting before the executor reaches it.
            MailSessionHolder.executor.submit(() -> { }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
