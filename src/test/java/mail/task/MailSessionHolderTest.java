/*
 * Calls MailSessionHolder and MessageBean from the test thread while their callbacks arrive
 * asynchronously. Each callback drops its value into the results queue, and next() takes them in
 * order with a ten-second limit, so each assertion waits for exactly one callback. startServer
 * writes two messages straight into Alice's inbox through GreenMail's store rather than over SMTP.
 * Most tests first connect as Alice, directly or through tabsOf, because the later calls work on
 * the session that connect leaves in the holder.
 */
package mail.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.imap.ImapHostManager;
import com.icegreen.greenmail.store.MailFolder;
import com.icegreen.greenmail.store.StoredMessage;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.ralterix.mail.core.FolderBean;
import com.ralterix.mail.core.MailAccountBean;
import com.ralterix.mail.core.MessageBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.mail.Flags;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mail engine as the screens call it, against a GreenMail server on loopback with two users.
 * Alice's inbox holds an unread plain-text mail and a read HTML mail from Bob.
 */
@RunWith(RobolectricTestRunner.class)
public class MailSessionHolderTest {
    private static final String ALICE = "alice@mail.test";
    private static final String BOB = "bob@mail.test";
    /**
     * The text the failure callback gets for bad credentials.
     */
    private static final String CHECK_FIELDS = "请检查您填写的信息是否正确";

    private GreenMail greenMail;
    private ImapHostManager imap;
    /**
     * Keyed by address so folder() can find a user's mailboxes in the store.
     */
    private final Map<String, GreenMailUser> users = new HashMap<>();
    /**
     * Callbacks may run on other threads; the blocking queue hands their values over in arrival
     * order.
     */
    private final LinkedBlockingQueue<Object> results = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws Exception {
        greenMail = MailServers.start();
        imap = greenMail.getManagers().getImapHostManager();
        for (String address : new String[]{ALICE, BOB}) {
            users.put(address, MailServers.addUser(greenMail, address, password(address)));
        }
        MimeMessage plain = mail("Plain hello");
        plain.setText("hello alice", "UTF-8");
        // The text part comes first and the HTML part second; the tests expect the bean's content
        // from the first and its HTML from the second.
        MimeMultipart alternative = new MimeMultipart("alternative");
        MimeBodyPart text = new MimeBodyPart();
        text.setText("news in bold", "UTF-8");
        MimeBodyPart html = new MimeBodyPart();
        html.setContent("<p>news in <b>bold</b></p>", "text/html; charset=UTF-8");
        alternative.addBodyPart(text);
        alternative.addBodyPart(html);
        MimeMessage rich = mail("Html news");
        rich.setContent(alternative);
        MailFolder inbox = folder(ALICE, "INBOX");
        // Appended with no flags, so it counts as unread; the rich mail gets SEEN and counts as
        // read.
        inbox.appendMessage(saved(plain), new Flags(), new Date());
        inbox.appendMessage(saved(rich), new Flags(Flags.Flag.SEEN), new Date());
    }

    @After
    public void stopServer() {
        greenMail.stop();
        // forgetSession also waits until the holder's executor has run the disconnect, so no
        // session is left for the next test.
        MailServers.forgetSession();
    }

    @Test
    public void connectNeedsTheRightPassword() throws Exception {
        // A right password, a wrong one and an empty one each give exactly one callback: "done" or
        // the failure message.
        MailSessionHolder.connect(account(ALICE, password(ALICE)), this::done, this::failed);
        assertEquals("done", next());
        MailSessionHolder.connect(account(ALICE, "wrong"), this::done, this::failed);
        assertEquals(CHECK_FIELDS, next());
        MailSessionHolder.connect(account(ALICE, ""), this::done, this::failed);
        assertEquals(CHECK_FIELDS, next());
    }

    @Test
    public void fetchGivesTheFourTabsWithCounts() throws Exception {
        List<FolderBean> tabs = tabsOf(ALICE);
        List<String> seen = new ArrayList<>();
        for (FolderBean tab : tabs) {
            seen.add(tab.getTitle() + "=" + tab.getFolderName() + ":" + tab.getCount());
        }
        // Tab order is inbox, sent, drafts, trash; the inbox count of 2 comes from startServer and
        // the others from the empty folders addUser made.
        assertEquals(List.of("收件箱=INBOX:2", "已发送=Sent Messages:0", "草稿箱=Drafts:0", "回收站=Deleted Messages:0"), seen);
        assertEquals("Drafts", MailSessionHolder.folderName(FolderType.DRAFTS));
    }

    @Test
    public void folderMessagesBecomeBeansAndUnreadableOnesStillCount() throws Exception {
        connect(ALICE);
        ArrayList<Message> messages = inbox();
        assertEquals(2, messages.size());
        // A message that cannot be read must still be counted, or the list never finishes loading.
        messages.add(new MimeMessage((Session) null) {
            @Override
            public String getSubject() throws MessagingException {
                throw new MessagingException("unreadable");
            }
        });
        Map<String, MessageBean> beans = new HashMap<>();
        // Each bean goes to the map by its title, and the final count goes to the queue.
        MessageBean.parseMessages(messages, (list, bean) -> beans.put(((MessageBean) bean).getTitle(), (MessageBean) bean),
                count -> results.add(count));
        // Three messages go in and the count callback must deliver 2.
        assertEquals(2, next());

        MessageBean plain = beans.get("Plain hello");
        // The sender is the display name set in mail(), and the sender account is the bare
        // address.
        assertEquals("Bob", plain.getSender());
        assertEquals(BOB, plain.getSenderAccount());
        assertEquals(ALICE, plain.getRecipientAccount());
        assertTrue(plain.getSendTime() > 0 && plain.getReceiveTime() > 0);
        assertEquals(false, plain.isRead());
        assertEquals("hello alice", plain.getContent());
        assertTrue(plain.getContentHtml().contains("hello alice"));

        MessageBean rich = beans.get("Html news");
        assertEquals(true, rich.isRead());
        assertEquals("news in bold", rich.getContent());
        assertTrue(rich.getContentHtml().contains("<b>bold</b>"));
    }

    @Test
    public void markAsReadFlagsEachMessageOnTheServer() throws Exception {
        connect(ALICE);
        ArrayList<Message> messages = inbox();
        // The callback gets each message's index, so 0 and then 1 are expected in that order.
        MailSessionHolder.markAsRead(messages.toArray(new Message[0]), index -> results.add(index));
        assertEquals(0, next());
        assertEquals(1, next());
        // Checked in GreenMail's store itself, not through the app.
        for (StoredMessage stored : folder(ALICE, "INBOX").getMessages()) {
            assertTrue(stored.isSet(Flags.Flag.SEEN));
        }
    }

    @Test
    public void deleteMovesToTrashAndRestoreBringsBack() throws Exception {
        // Connects and fetches the tabs before any MessageTask runs.
        tabsOf(ALICE);
        Message plain = inbox().get(0);
        // A MessageTask with 0 as its last argument is expected to move the message from the inbox
        // to Deleted Messages.
        MailSessionHolder.executor.submit(new MessageTask(plain, this::failed, this::done, 0));
        assertEquals("done", next());
        assertEquals(1, folder(ALICE, "INBOX").getMessageCount());
        assertEquals(1, folder(ALICE, "Deleted Messages").getMessageCount());

        // loadFolder takes the failure callback before the success one, the reverse of connect.
        MailSessionHolder.loadFolder("Deleted Messages", this::failed, this::put);
        Message deleted = ((ArrayList<?>) next()).toArray(new Message[0])[0];
        // With 1 the trashed copy goes back, leaving inbox 2 and trash 0.
        MailSessionHolder.executor.submit(new MessageTask(deleted, this::failed, this::done, 1));
        assertEquals("done", next());
        assertEquals(2, folder(ALICE, "INBOX").getMessageCount());
        assertEquals(0, folder(ALICE, "Deleted Messages").getMessageCount());
    }

    @Test
    public void sendReachesTheOtherUserAndDraftsAreSaved() throws Exception {
        tabsOf(ALICE);
        MailSessionHolder.sendMail(BOB, "Lunch", "at noon", this::done, this::failed, false);
        assertEquals("done", next());
        // Delivery to Bob is awaited separately, so the done callback alone is not taken as proof
        // that the mail arrived.
        assertTrue(greenMail.waitForIncomingEmail(5000, 1));
        MimeMessage received = folder(BOB, "INBOX").getMessages().get(0).getMimeMessage();
        assertEquals("Lunch", received.getSubject());
        assertEquals(ALICE, ((InternetAddress) received.getFrom()[0]).getAddress());

        // With true the mail is not sent but stored in Alice's Drafts with the DRAFT flag.
        MailSessionHolder.sendMail(BOB, "Later", "not yet", this::done, this::failed, true);
        assertEquals("done", next());
        List<StoredMessage> drafts = folder(ALICE, "Drafts").getMessages();
        assertEquals(1, drafts.size());
        assertEquals("Later", drafts.get(0).getMimeMessage().getSubject());
        assertTrue(drafts.get(0).isSet(Flags.Flag.DRAFT));
    }

    /**
     * Returning Unit lets these Java methods be passed where Kotlin function types are expected.
     */
    private Unit done() {
        results.add("done");
        return Unit.INSTANCE;
    }

    /**
     * Failures share the queue, so a failure shows up as a wrong value in the next assertion
     * rather than a timeout.
     */
    private Unit failed(String message) {
        return put(message);
    }

    private Unit put(Object result) {
        results.add(result);
        return Unit.INSTANCE;
    }

    private Object next() throws InterruptedException {
        // A null result after ten seconds means no callback came.
        Object result = results.poll(10, TimeUnit.SECONDS);
        assertNotNull("no callback", result);
        return result;
    }

    private void connect(String address) throws Exception {
        MailSessionHolder.connect(account(address, password(address)), this::done, this::failed);
        assertEquals("done", next());
    }

    @SuppressWarnings("unchecked")
    private ArrayList<FolderBean> tabsOf(String address) throws Exception {
        connect(address);
        MailSessionHolder.fetch(this::put, this::failed);
        return (ArrayList<FolderBean>) next();
    }

    @SuppressWarnings("unchecked")
    private ArrayList<Message> inbox() throws Exception {
        MailSessionHolder.loadFolder("INBOX", this::failed, this::put);
        return (ArrayList<Message>) next();
    }

    private MailAccountBean account(String address, String password) {
        // The ports are read at call time because GreenMail picks free ports only when it starts.
        String imapPort = String.valueOf(greenMail.getImap().getPort());
        String smtpPort = String.valueOf(greenMail.getSmtp().getPort());
        return new MailAccountBean(null, address, password, 0, 0, 0,
                "localhost", imapPort, "", "localhost", smtpPort, "");
    }

    private MailFolder folder(String address, String name) throws Exception {
        // Passing true makes GreenMail throw if the folder does not exist.
        return imap.getFolder(users.get(address), name, true);
    }

    private static String password(String address) {
        return "pw-" + address.substring(0, address.indexOf('@'));
    }

    private static MimeMessage mail(String subject) throws Exception {
        // A session with empty properties, enough to build the message for storing.
        MimeMessage message = new MimeMessage(Session.getInstance(new java.util.Properties()));
        message.setFrom(new InternetAddress(BOB, "Bob"));
        message.setRecipient(Message.RecipientType.TO, new InternetAddress(ALICE, "Alice"));
        message.setSubject(subject);
        message.setSentDate(new Date());
        return message;
    }

    private static MimeMessage saved(MimeMessage message) throws MessagingException {
        // Brings the headers up to date with the content before the message goes into the store;
        // the same message is returned for use inline.
        message.saveChanges();
        return message;
    }
}
