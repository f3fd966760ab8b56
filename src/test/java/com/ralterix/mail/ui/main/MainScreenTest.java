/*
 * Tests how the main screen handles mailboxes: adding one through the manual setup screen,
 * restarting, refused passwords, the drawer menus, switching and deleting mailboxes, and the
 * mailbox list page. Setup gives each of two GreenMail users one unread inbox mail, starts
 * AccountServer, points Koin's baseUrl at it and records privacy agreement. Each test saves
 * mailboxes with seed(), opens MainActivity through startMain() and follows the activities that
 * its taps start. waitFor polls a condition while idling the looper, and settle drains the two
 * mail executors along with the looper. restart closes every screen and forgets the session, as a
 * new process would. Teardown closes the screens before stopping the servers and sets
 * selectedAccountId back to 0.
 */
package com.ralterix.mail.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.android.server.AccountServer;
import com.ralterix.mail.core.MailAccountBean;
import com.ralterix.mail.core.MessageBean;
import com.ralterix.mail.databinding.FragmentMailCenterDrawerBinding;
import com.ralterix.mail.ui.StubActivity;
import com.ralterix.mail.ui.add.AddMailActivity;
import com.ralterix.mail.ui.add.HandMovementAddMailActivity;
import com.ralterix.mail.ui.basic.MailAccountActivity;
import com.ralterix.mail.ui.viewmodel.RequestViewModel;
import com.whzmjy.mailbox.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.mail.Flags;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen (MainActivity's mail center drawer) and the mailbox lists, as a user taps them,
 * with GreenMail (plain ports) and the account-server stand-in on loopback. Each user's inbox holds
 * one unread mail, "Hello alice" or "Hello bob".
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String ALICE = "alice@mail.test";
    private static final String BOB = "bob@mail.test";
    /**
     * The toast shown when the add screen's details are refused, compared verbatim.
     */
    private static final String REFUSED = "请检查您填写的信息是否正确";

    private GreenMail greenMail;
    private AccountServer server;
    /**
     * MainActivity's controller is kept apart from opened so that restart can destroy it and build
     * a new one.
     */
    private ActivityController<MainActivity> main;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServers() throws Exception {
        greenMail = MailServers.start();
        for (String address : new String[]{ALICE, BOB}) {
            GreenMailUser user = MailServers.addUser(greenMail, address, "pw");
            // A null Session is accepted here; it is only used to build the message.
            MimeMessage mail = new MimeMessage((javax.mail.Session) null);
            mail.setFrom("carol@mail.test");
            mail.setRecipients(javax.mail.Message.RecipientType.TO, address);
            mail.setSentDate(new java.util.Date());
            // Takes the part before '@', which gives "Hello alice" and "Hello bob", the values
            // subjects() is compared with.
            mail.setSubject("Hello " + address.substring(0, address.indexOf('@')));
            mail.setText("hi");
            mail.saveChanges();
            // The mail is appended with empty Flags, so it stays unread; that is the source of the
            // one unread mail the tests count.
            greenMail.getManagers().getImapHostManager().getInbox(user).appendMessage(mail, new Flags(), new java.util.Date());
        }
        server = new AccountServer();
        server.start();
        GlobalContext.INSTANCE.get().setProperty("baseUrl", server.baseUrl());
        // Set once in setup, before MainActivity starts in any test.
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
    }

    @After
    public void stopServers() {
        closeScreens();
        greenMail.stop();
        server.stop();
        MailServers.forgetSession();
        // selectedAccountId is static, so it is reset here or the next test would start with this
        // test's selection.
        MailSessionHolder.selectedAccountId = 0;
    }

    @Test
    public void anAddedMailboxShowsAtOnceAndTheSavedOneAfterARestart() throws Exception {
        MailCenterDrawerFragment page = startMain();
        FragmentMailCenterDrawerBinding binding = page.getBinding();
        // Nothing has been seeded yet, so the page should show its empty view.
        waitFor("no mailbox: the empty view", () -> binding.mustEmptyView.isShown());
        refresh(page);
        assertFalse("a pull with no mailbox ends", binding.smartRefreshLayout.isRefreshing());
        // With no mailbox, a pull to refresh ends at once and shows the failure toast.
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        assertTrue(binding.mustEmptyView.isShown());

        // Bob is saved first, so after the restart below the app has two saved mailboxes and has
        // to open Alice, the one that was added last, instead of the first.
        seed(BOB, "pw");
        HandMovementAddMailActivity hand = addOnManualScreen(binding.mustEmptyView.binding.addButton, ALICE, "pw");
        // The manual screen has to finish and the main page has to list Alice's inbox; either one
        // alone isn't enough.
        waitFor("the added mailbox's inbox", () -> hand.isFinishing() && subjects(page).equals(List.of("Hello alice")));
        settle();
        assertEquals(ALICE, binding.tvMenuAccount.getText().toString());
        assertTrue("the unread row of the inbox", binding.mustReadAny.isShown());
        // Counts the one unread mail seeded in setup.
        assertEquals("未读(1)", binding.tvUnread.getText().toString());

        // A new start, as after the app was closed: the saved mailbox, not the first (bob).
        MailCenterDrawerFragment again = restart();
        waitFor("the saved mailbox's inbox after a restart", () -> subjects(again).equals(List.of("Hello alice")));
        assertEquals(ALICE, again.getBinding().tvMenuAccount.getText().toString());
    }

    @Test
    public void refusedPasswordsLeaveTheWorkingMailboxOrShowAMessage() throws Exception {
        seed(ALICE, "pw");
        MailCenterDrawerFragment page = startMain();
        waitFor("the first mailbox's inbox", () -> subjects(page).equals(List.of("Hello alice")));
        settle();

        tap(page, R.id.cl_menu_account);
        MailAccountActivity accounts = follow(MailAccountActivity.class);
        // Bob is added with a wrong password from the mailbox list screen, while Alice is already
        // open.
        HandMovementAddMailActivity hand = addOnManualScreen(accounts.getBinding().btnAddMail, BOB, "wrong");
        waitFor("the add screen's message", () -> REFUSED.equals(ShadowToast.getTextOfLatestToast()));
        // When refused, the add screen stays open.
        assertFalse(hand.isFinishing());
        settle();
        refresh(page);
        // A refresh after the refusal still succeeds on Alice: no failure toast, the same inbox,
        // and Alice still the current account.
        assertNotEquals("请求失败", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Hello alice"), subjects(page));
        assertEquals(ALICE, MailSessionHolder.currentAccount.getMailAccount());
        assertTrue(page.getBinding().mustRecyclerView.isShown());

        // Changing Alice's password on the server makes the saved one wrong. The toasts are reset
        // so that the wait below can only match a refusal raised after the restart.
        greenMail.getManagers().getUserManager().getUser(ALICE).setPassword("changed");
        ShadowToast.reset();
        MailCenterDrawerFragment again = restart();
        waitFor("the refusal is told", () -> REFUSED.equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertTrue(again.getBinding().mustEmptyView.isShown());
    }

    @Test
    public void theDrawerMenusOpenTheFoldersTheMailboxListAndTheMePage() throws Exception {
        seed(ALICE, "pw");
        seed(BOB, "pw");
        MailCenterDrawerFragment page = startMain();
        FragmentMailCenterDrawerBinding binding = page.getBinding();
        waitFor("the first mailbox's inbox", () -> subjects(page).equals(List.of("Hello alice")));
        settle();

        tap(page, R.id.iv_menu);
        waitFor("☰ opens the drawer", () -> drawerOpen(binding));
        // The drawer shows one child per folder tab, four in all.
        assertEquals("all four folder tabs", 4, binding.mustTabRv.getChildCount());

        tap(page, R.id.cl_menu_account);
        MailAccountActivity accounts = follow(MailAccountActivity.class);
        RecyclerView rows = accounts.getBinding().recyclerView;
        // Row 0 is Alice and row 1 is Bob, as the asserts after the click show.
        waitFor("the mailbox list", () -> rows.getChildCount() == 2);
        settle();
        rows.getChildAt(1).performClick();
        settle();
        assertEquals("selecting moves the main page", List.of("Hello bob"), subjects(page));
        assertEquals(BOB, binding.tvMenuAccount.getText().toString());
        // Deleting Bob, the selected mailbox, should return the main page to Alice.
        rows.getChildAt(1).findViewById(R.id.btn_item_my_mail_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("deleting moves the main page", () -> subjects(page).equals(List.of("Hello alice")));
        settle();

        tap(page, R.id.iv_setting);
        // iv_setting starts a StubActivity that hosts MyFragment.
        FragmentActivity me = follow(StubActivity.class);
        assertTrue(me.getSupportFragmentManager().getFragments().get(0) instanceof MyFragment);

        tap(page, R.id.iv_menu);
        waitFor("the drawer", () -> drawerOpen(binding));
        // Tab index 1 is the sent folder, which is empty for Alice.
        binding.mustTabRv.getChildAt(1).performClick();
        settle();
        assertEquals("已发送 is empty", List.of(), subjects(page));
        assertFalse("no unread row out of the inbox", binding.mustReadAny.isShown());
    }

    @Test
    public void aMailboxPickedWhileThePageReloadsShowsOnlyItsMailAndCounts() throws Exception {
        seed(ALICE, "pw");
        seed(BOB, "pw");
        // Bob's sent folder holds a mail, so the folder counts tell the two mailboxes apart.
        GreenMailUser bob = greenMail.getManagers().getUserManager().getUser(BOB);
        MimeMessage sent = new MimeMessage((javax.mail.Session) null);
        sent.setSubject("Sent by bob");
        sent.setText("hi");
        sent.saveChanges();
        // Bob's Sent Messages gets one mail, so the sent tab's count is 1 only when Bob's folders
        // are the ones loaded.
        greenMail.getManagers().getImapHostManager().getFolder(bob, "Sent Messages", true).appendMessage(sent, new Flags(), new java.util.Date());
        MailCenterDrawerFragment page = startMain();
        FragmentMailCenterDrawerBinding binding = page.getBinding();
        waitFor("the first mailbox's inbox", () -> subjects(page).equals(List.of("Hello alice")));
        settle();

        // The mailbox list announces the current mailbox again, and the main page reloads it.
        tap(page, R.id.cl_menu_account);
        RecyclerView rows = follow(MailAccountActivity.class).getBinding().recyclerView;
        // The wait ends only when both rows are shown and the main page is mid-reload, so Bob is
        // picked while Alice's reload is still running.
        waitFor("the list and the main page's reload", () -> rows.getChildCount() == 2 && binding.smartRefreshLayout.isRefreshing());
        rows.getChildAt(1).performClick();
        waitFor("the picked mailbox's inbox", () -> subjects(page).equals(List.of("Hello bob")));
        settle();
        assertEquals(List.of("Hello bob"), subjects(page));
        assertEquals(BOB, binding.tvMenuAccount.getText().toString());
        // A count left over from Alice's reload would be 0 here.
        assertEquals("bob's sent folder", 1, page.tabAdapter.getData().get(1).getCount());
        assertFalse(binding.smartRefreshLayout.isRefreshing());
    }

    @Test
    public void deletingTheLastMailboxEndsItsSession() throws Exception {
        seed(ALICE, "pw");
        MailCenterDrawerFragment page = startMain();
        FragmentMailCenterDrawerBinding binding = page.getBinding();
        waitFor("the mailbox's inbox", () -> subjects(page).equals(List.of("Hello alice")));
        settle();

        tap(page, R.id.cl_menu_account);
        RecyclerView rows = follow(MailAccountActivity.class).getBinding().recyclerView;
        waitFor("the mailbox list", () -> rows.getChildCount() == 1);
        settle();
        // The only row is Alice's; deleting it leaves no mailbox.
        rows.getChildAt(0).findViewById(R.id.btn_item_my_mail_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the empty state", () -> binding.mustEmptyView.isShown());
        settle();
        assertEquals("未添加邮箱", binding.tvMenuAccount.getText().toString());
        assertTrue("no folder tabs in the drawer", page.tabAdapter.getData().isEmpty());

        refresh(page);
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        assertTrue(binding.mustEmptyView.isShown());
        // The list is hidden, so none of the deleted mailbox's mail stays visible.
        assertFalse("none of its mail", binding.mustRecyclerView.isShown());
        assertEquals("邮件中心", binding.unreadSizeText.getText().toString());

        // The write page opens on its 还没有添加邮箱 panel.
        Intent write = new Intent(RuntimeEnvironment.getApplication(), StubActivity.class).putExtra("clazz", WriteFragment.class.getName());
        // Built directly rather than through a helper, and added to opened so closeScreens still
        // destroys it.
        ActivityController<StubActivity> host = Robolectric.buildActivity(StubActivity.class, write).setup();
        opened.add(host);
        assertTrue(host.get().findViewById(R.id.ll_empty).isShown());
        assertFalse(host.get().findViewById(R.id.ll_content).isShown());
    }

    /** The mailbox list page (MainFragment, hosted as the app hosts pages): deleting its last mailbox. */
    @Test
    public void deletingTheLastMailboxShowsTheEmptyListNotTheAddRow() throws Exception {
        seed(ALICE, "pw");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StubActivity.class).putExtra("clazz", MainFragment.class.getName());
        ActivityController<StubActivity> host = Robolectric.buildActivity(StubActivity.class, intent).setup();
        opened.add(host);
        MainFragment list = (MainFragment) host.get().getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = list.getBinding().recyclerView;
        // Three rows: the mailbox, then the add and delete rows, so index 2 is the delete row.
        waitFor("the mailbox and the add and delete rows", () -> rows.getChildCount() == 3);
        rows.getChildAt(2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the empty list", () -> list.adapter.getData().isEmpty());
        // With no mailbox left, the current account id drops to 0.
        assertEquals(0, MailSessionHolder.currentAccountId());
        assertTrue(list.adapter.getEmptyLayout().isShown());
    }

    private MailCenterDrawerFragment startMain() {
        // Built without an intent; idle() then lets the fragments attach before they are searched.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MailCenterDrawerFragment) {
                return (MailCenterDrawerFragment) fragment;
            }
        }
        // Reached only when no fragment of the activity is a MailCenterDrawerFragment.
        throw new AssertionError("no mail center");
    }

    /** Closes MainActivity and starts it again with no session in memory, as a new process. */
    private MailCenterDrawerFragment restart() {
        closeScreens();
        MailServers.forgetSession();
        return startMain();
    }

    /** Closes the screens, so that none of them hears the next test's events. */
    private void closeScreens() {
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        // Clearing the list stops a later closeScreens, from restart or teardown, from destroying
        // the same controllers twice.
        opened.clear();
    }

    /** Taps addButton, then 手动配置 on the add screen, fills the manual screen (plain ports) and taps add. */
    private HandMovementAddMailActivity addOnManualScreen(View addButton, String address, String password) {
        addButton.performClick();
        // follow() checks that the tap started AddMailActivity before it opens the screen.
        follow(AddMailActivity.class).findViewById(R.id.must_hand_movement_any).performClick();
        HandMovementAddMailActivity hand = follow(HandMovementAddMailActivity.class);
        type(hand, R.id.must_account_et, address);
        type(hand, R.id.must_password_et, password);
        type(hand, R.id.must_imap_host_et, "localhost");
        type(hand, R.id.must_imap_port_et, String.valueOf(greenMail.getImap().getPort()));
        type(hand, R.id.must_smtp_host_et, "localhost");
        type(hand, R.id.must_smtp_port_et, String.valueOf(greenMail.getSmtp().getPort()));
        // Each encryption control is tapped once; the ports typed above are GreenMail's plain
        // ones.
        hand.findViewById(R.id.must_imap_encryption_any).performClick();
        hand.findViewById(R.id.must_smtp_encryption_any).performClick();
        hand.findViewById(R.id.must_add_any).performClick();
        return hand;
    }

    private static void tap(Fragment page, int id) {
        // requireView throws if the fragment has no view yet.
        page.requireView().findViewById(id).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Stores a mailbox at the account server for the app's session. */
    private void seed(String address, String password) throws Exception {
        MailAccountBean account = new MailAccountBean(null, address, password, 0, 0, 0, "localhost",
                String.valueOf(greenMail.getImap().getPort()), "", "localhost", String.valueOf(greenMail.getSmtp().getPort()), "");
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new RequestViewModel().addEmail(account.toEmailItem(), continuation));
        // A RequestFailure result fails the test here, before any screen opens.
        assertNotEquals(app.mail.result.RequestFailure.class, result.getClass());
    }

    /** Starts the screen that the last tap asked for. */
    private <T extends Activity> T follow(Class<T> screen) {
        idle();
        // The application shadow sees intents started by any activity, and this takes the next one
        // in its queue.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, next).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped as a frame's draw would step it. */
    private static boolean drawerOpen(FragmentMailCenterDrawerBinding binding) {
        // computeScroll steps the slide once on each poll, so repeated polls move the drawer to
        // fully open.
        binding.drawerLayout.computeScroll();
        return binding.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    private static List<String> subjects(MailCenterDrawerFragment page) {
        List<String> subjects = new ArrayList<>();
        for (MessageBean bean : page.mailAdapter.getData()) {
            subjects.add(bean.getTitle());
        }
        return subjects;
    }

    /** Runs the main looper (its clock past the double-tap guard) until done, for up to 20 s. */
    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 600 ms of looper time plus 100 ms of real sleep, about 20 seconds;
        // after that the final assert reports what.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** A pull to refresh, as the page's own refreshMails starts it. */
    private static void refresh(MailCenterDrawerFragment page) throws Exception {
        // Calls the page's refreshMails directly, then settles so that the toast and refresh state
        // can be read at once.
        page.refreshMails();
        settle();
    }

    /** Lets the mail executors and the main looper, with its animations, run out. */
    private static void settle() throws Exception {
        // Six rounds: an empty task is sent to each executor and waited on with get(), then the
        // looper runs one second of clock, enough for animations.
        for (int i = 0; i < 6; i++) {
            MailSessionHolder.executor.submit(() -> { }).get();
            MessageBean.mExecutorService.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static void idle() {
        // 600 ms puts the clock past the double-tap guard, so the next tap counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
