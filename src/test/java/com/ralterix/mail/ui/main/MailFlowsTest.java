/*
 * Drives the app's mail screens under Robolectric against a local GreenMail server and an
 * in-process AccountServer: the quick filters, the detail page's buttons, opening a draft,
 * clearing search history and sending. Setup seeds Alice's INBOX with three mails whose flags
 * differ and her Drafts with one mail. It saves her mailbox at the account server and opens
 * MainActivity, then a second screen whose loader reconnects the mailbox, and waits until the main
 * page lists the inbox again. Every activity goes through open(), which records its controller so
 * teardown can destroy it before the servers stop. waitFor advances the main looper's clock while
 * real threads run, and fails after 20 seconds of wall time.
 */
package com.ralterix.mail.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.icegreen.greenmail.store.MailFolder;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.ralterix.android.repository.network.api.model.EmailItem;
import com.ralterix.android.server.AccountServer;
import com.ralterix.mail.core.MessageBean;
import com.ralterix.mail.ui.StubActivity;
import com.ralterix.mail.ui.core.DetailActivity;
import com.ralterix.mail.ui.core.WriteActivity;
import com.ralterix.mail.ui.main.adapter.MailCenterAdapter;
import com.ralterix.mail.ui.search.SearchActivity;
import com.ralterix.mail.ui.viewmodel.RequestViewModel;
import com.whzmjy.mailbox.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.mail.Flags;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mail.task.MailServers;
import mail.task.MailSessionHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The mail screens as a user reaches them: Alice's mailbox is saved at the account server, the
 * main page is open, and CscmMainFragment (in StubActivity) loads the mailbox, so the main page
 * lists her inbox from GreenMail: one unread mail, one read, one read and flagged.
 */
@RunWith(RobolectricTestRunner.class)
public class MailFlowsTest {
    /**
     * ALICE owns the mailbox under test; BOB appears only as a sender and as the draft's
     * recipient, so the reply and draft checks compare against it.
     */
    private static final String ALICE = "alice@mail.test";
    private static final String BOB = "bob@mail.test";

    private GreenMail greenMail;
    private GreenMailUser alice;
    private AccountServer server;
    /**
     * Controllers of every activity started through open(), in start order; stopServers pauses,
     * stops and destroys each one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private MailCenterDrawerFragment mainPage;
    /**
     * The StubActivity that hosts CscmMainFragment, whose buttons btn1 to btn3 the filter test
     * taps.
     */
    private FragmentActivity filters;

    @Before
    public void openTheInbox() throws Exception {
        greenMail = MailServers.start();
        alice = MailServers.addUser(greenMail, ALICE, "pw-alice");
        MailFolder inbox = folder("INBOX");
        // An empty Flags leaves this mail unread. The next two are SEEN and the third is also
        // FLAGGED, so the unread filter should leave only "Unread one" and the starred filter only
        // "Starred one".
        inbox.appendMessage(mail(BOB, ALICE, "Unread one", "hello"), new Flags(), new Date());
        inbox.appendMessage(mail(BOB, ALICE, "Read one", "seen"), new Flags(Flags.Flag.SEEN), new Date());
        Flags starred = new Flags(Flags.Flag.SEEN);
        starred.add(Flags.Flag.FLAGGED);
        inbox.appendMessage(mail(BOB, ALICE, "Starred one", "keep"), starred, new Date());
        // The draft goes to Drafts rather than INBOX, so the inbox count stays at three; ALICE is
        // its sender and BOB its recipient, which the draft test reads back in the editor.
        folder("Drafts").appendMessage(mail(ALICE, BOB, "Later", "not yet"), new Flags(Flags.Flag.DRAFT), new Date());

        server = new AccountServer();
        server.start();
        // Set in the Koin global context before addEmail below runs and before any screen starts.
        GlobalContext.INSTANCE.get().setProperty("baseUrl", server.baseUrl());
        String imapPort = String.valueOf(greenMail.getImap().getPort());
        String smtpPort = String.valueOf(greenMail.getSmtp().getPort());
        // Both hosts are localhost with GreenMail's actual IMAP and SMTP ports, passed as strings.
        EmailItem item = new EmailItem(null, ALICE, "pw-alice", 0, "localhost", imapPort, "", 0, "localhost", smtpPort, "", 0);
        // runBlocking blocks the test thread until the suspending addEmail returns, so the mailbox
        // is saved before MainActivity starts; the lambda hands its continuation to addEmail as
        // the last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> new RequestViewModel().addEmail(item, next));

        MainActivity main = open(MainActivity.class, null);
        // The drawer fragment is found by type, and get() throws when none exists, which fails the
        // setup.
        mainPage = (MailCenterDrawerFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MailCenterDrawerFragment).findFirst().get();
        waitFor(this::inboxShown);
        filters = open(StubActivity.class, new Intent().putExtra("clazz", CscmMainFragment.class.getName()));
        // The filter page's loader connects the saved mailbox again, and the main page follows it.
        CscmMainFragment loader = (CscmMainFragment) filters.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> !loader.getAccountList().isEmpty());
        // Eight rounds, each advancing the looper clock by 100 ms and then blocking on an empty
        // task sent to MailSessionHolder.executor, so work the loader queued there gets a chance
        // to reach the main page.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            MailSessionHolder.executor.submit(() -> { }).get();
        }
        // Waiting again keeps the tests from starting while the main page is still refreshing
        // after the reconnect.
        waitFor(this::inboxShown);
    }

    @After
    public void stopServers() {
        // Activities are destroyed before the servers stop, so none of them is still using a
        // connection when it closes.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        greenMail.stop();
        server.stop();
        MailServers.forgetSession();
    }

    @Test
    public void eachQuickFilterLeavesItsMailInTheMainList() {
        // label() reads each button's text from the second child of its view group.
        assertEquals(List.of("全部邮件", "未读邮件", "星标邮件"),
                List.of(label(R.id.btn1), label(R.id.btn2), label(R.id.btn3)));
        // The click happens in the filter screen, but the result is read from mainPage in
        // MainActivity, so the filter has to travel between the two screens.
        filters.findViewById(R.id.btn2).performClick();
        waitFor(() -> titles(mainPage.mailAdapter).equals(List.of("Unread one")));
        filters.findViewById(R.id.btn3).performClick();
        waitFor(() -> titles(mainPage.mailAdapter).equals(List.of("Starred one")));
        filters.findViewById(R.id.btn1).performClick();
        // btn1 brings back all three mails.
        waitFor(() -> titles(mainPage.mailAdapter).size() == 3);
    }

    @Test
    public void detailButtonsSayWhatTheyDoAndDoIt() throws Exception {
        tapRow(mainPage.getBinding().mustRecyclerView, mainPage.mailAdapter, "Read one");
        // The row tap's intent is popped here; a copy is opened because open() calls setClass on
        // the intent it gets, and shown is reused for the second detail page below.
        Intent shown = shadowOf(mainPage.requireActivity()).getNextStartedActivity();
        DetailActivity detail = open(DetailActivity.class, new Intent(shown));
        TextView delete = detail.findViewById(R.id.must_delete_any);
        TextView reply = detail.findViewById(R.id.must_ok_tv);
        assertEquals("删除", delete.getText().toString());
        assertEquals("回复", reply.getText().toString());

        reply.performClick();
        // Reply should start WriteActivity addressed to BOB, who sent "Read one".
        Intent write = shadowOf(detail).getNextStartedActivity();
        assertEquals(WriteActivity.class.getName(), write.getComponent().getClassName());
        assertEquals(BOB, write.getStringExtra("to"));

        delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);
        // Deleting moves the mail rather than dropping it: INBOX goes from 3 to 2 and Deleted
        // Messages holds 1.
        assertEquals(2, folder("INBOX").getMessageCount());
        assertEquals(1, folder("Deleted Messages").getMessageCount());

        // the back arrow only closes the page
        DetailActivity again = open(DetailActivity.class, shown);
        again.findViewById(R.id.must_back_any).performClick();
        assertTrue(again.isFinishing());
        // No intent is queued, so the back arrow started no other screen.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aDraftOpensFilledInTheEditorAndBackLeavesTheDraftBox() {
        // StubActivity hosts the fragment whose class name is in the clazz extra.
        StubActivity box = open(StubActivity.class, new Intent().putExtra("clazz", DraftBoxFragment.class.getName()));
        DraftBoxFragment drafts = (DraftBoxFragment) box.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> titles(drafts.mailAdapter).equals(List.of("Later")));
        tapRow(drafts.getBinding().mustRecyclerView, drafts.mailAdapter, "Later");
        // The editor opens from the intent the row tap started, and its three fields are checked
        // against the draft seeded in setup.
        WriteActivity write = open(WriteActivity.class, shadowOf(box).getNextStartedActivity());
        assertEquals(BOB, text(write, R.id.must_receive_et));
        assertEquals("Later", text(write, R.id.must_title_et));
        assertEquals("not yet", text(write, R.id.must_content_et));

        box.findViewById(R.id.must_back_any).performClick();
        assertTrue(box.isFinishing());
    }

    @Test
    public void clearingTheSearchHistoryAsksFirst() {
        mainPage.getBinding().mustSearchAny.performClick();
        SearchActivity search = open(SearchActivity.class, shadowOf(mainPage.requireActivity()).getNextStartedActivity());
        ((TextView) search.findViewById(R.id.must_search_et)).setText("hello");
        // Searching "hello" and then going back should leave one history tag.
        search.findViewById(R.id.must_search_any).performClick();
        search.onBackPressed();
        ViewGroup tags = search.findViewById(R.id.must_tag_flow_layout);
        waitFor(() -> tags.getChildCount() == 1);

        View clear = search.findViewById(R.id.must_delete_history_any);
        clear.performClick();
        waitFor(() -> asked(search) != null);
        // Cancel closes the dialog and keeps the tag.
        asked(search).findViewById(R.id.must_cancel_tv).performClick();
        waitFor(() -> asked(search) == null);
        assertEquals(1, tags.getChildCount());

        // the next tap on 清空 comes later than the double-tap interval
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        clear.performClick();
        waitFor(() -> asked(search) != null);
        // Confirm empties the history.
        asked(search).findViewById(R.id.must_confirm_tv).performClick();
        waitFor(() -> tags.getChildCount() == 0);
        assertNull(asked(search));
    }

    @Test
    public void theWritePageSendsFromTheCurrentMailbox() throws Exception {
        StubActivity write = open(StubActivity.class, new Intent().putExtra("clazz", WriteFragment.class.getName()));
        // The sender field shows the current mailbox, ALICE.
        assertEquals(ALICE, text(write, R.id.must_send_tv));
        ((TextView) write.findViewById(R.id.must_receive_et)).setText(BOB);
        ((TextView) write.findViewById(R.id.must_title_et)).setText("Lunch");
        ((TextView) write.findViewById(R.id.must_content_et)).setText("at noon");
        write.findViewById(R.id.must_send_any).performClick();
        // A mail that was sent empties the form.
        waitFor(() -> text(write, R.id.must_receive_et).isEmpty());
        List<String> arrived = new ArrayList<>();
        // Each message that GreenMail's SMTP side accepted becomes "subject from address".
        for (MimeMessage message : greenMail.getReceivedMessages()) {
            arrived.add(message.getSubject() + " from " + ((InternetAddress) message.getFrom()[0]).getAddress());
        }
        // The whole list is the failure message, so a miss shows what did arrive.
        assertTrue(arrived.toString(), arrived.contains("Lunch from " + ALICE));
    }

    /** The main page lists the three mails of the inbox and is no longer refreshing. */
    private boolean inboxShown() {
        return titles(mainPage.mailAdapter).size() == 3 && !mainPage.getBinding().smartRefreshLayout.isRefreshing();
    }

    /** The dialog the screen shows, if any. */
    private static Dialog asked(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only dialogs held by DialogFragments are found, so the waits in the search test
            // depend on the prompt being one.
            Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
            if (dialog != null && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // With no intent Robolectric builds its default one; otherwise setClass changes the
        // caller's intent to target type.
        Intent start = intent == null ? null : intent.setClass(RuntimeEnvironment.getApplication(), type);
        // setup() takes the activity through its lifecycle up to resumed and visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, start).setup();
        opened.add(controller);
        return controller.get();
    }

    private String label(int id) {
        // Each filter button is a ViewGroup whose child at index 1 is the label TextView.
        return ((TextView) ((ViewGroup) filters.findViewById(id)).getChildAt(1)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Titles are returned in adapter order, which tapRow uses as the row position.
     */
    private static List<String> titles(MailCenterAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (MessageBean bean : adapter.getData()) {
            titles.add(bean.getTitle());
        }
        return titles;
    }

    /** Taps the list row of the mail with this title. */
    private static void tapRow(RecyclerView list, MailCenterAdapter adapter, String title) {
        // Robolectric doesn't lay out views on its own, so the list is measured at an exact width
        // of 720 and an unspecified height and then laid out; only then do view holders exist to
        // click. If the title is absent, indexOf returns -1, no holder is found and the click
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 720, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(titles(adapter).indexOf(title)).itemView.performClick();
    }

    /** Runs the main looper, its clock moving, until the app has got there. */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline is 20 seconds of wall time, not looper time.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round moves the looper clock on by 100 ms, then sleeps 20 ms of real time so
            // the background mail threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    private MailFolder folder(String name) throws Exception {
        return greenMail.getManagers().getImapHostManager().getFolder(alice, name, true);
    }

    private static MimeMessage mail(String from, String to, String subject, String text) throws Exception {
        // A session built from empty Properties is used only to construct the message.
        MimeMessage message = new MimeMessage(Session.getInstance(new java.util.Properties()));
        message.setFrom(new InternetAddress(from));
        message.setRecipient(Message.RecipientType.TO, new InternetAddress(to));
        message.setSubject(subject);
        message.setSentDate(new Date());
        message.setText(text, "UTF-8");
        // saveChanges writes the derived headers before the message is appended to a folder.
        message.saveChanges();
        return message;
    }
}
