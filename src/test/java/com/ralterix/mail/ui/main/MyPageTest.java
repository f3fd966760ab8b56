package com.ralterix.mail.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.privacy.PrivacyDialog;

import com.ralterix.android.server.AccountServer;
import com.ralterix.mail.ui.StubActivity;
import com.ralterix.mail.ui.basic.AboutActivity;
import com.ralterix.mail.ui.basic.LoginActivity;
import com.ralterix.mail.ui.basic.SettingActivity;
import com.ralterix.mail.ui.basic.SimpleBrowserActivity;
import com.whzmjy.mailbox.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import util.ChannelReader;

/**
 * The Me page as a user taps through it: login and logout reach it, Settings, and the web page
 * screen behind every agreement link.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
    private static final String PHONE = "13800000000";
    private AccountServer server;
    private Activity myPage;

    @Before
    public void openMyPage() throws Exception {
        server = new AccountServer();
        server.start();
        GlobalContext.INSTANCE.get().setProperty("baseUrl", server.baseUrl());
        myPage = Robolectric.buildActivity(StubActivity.class, new Intent(RuntimeEnvironment.getApplication(), StubActivity.class)
                .putExtra("clazz", MyFragment.class.getName())).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps the view, then lets the double-tap interval pass. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The screen the last tap started, as the app starts it. */
    private static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private String shownName() {
        return ((TextView) myPage.findViewById(R.id.must_name_tv)).getText().toString();
    }

    @Test
    public void loginAndLogoutReachTheMePage() throws Exception {
        assertEquals("登录/注册", shownName());
        tap(myPage.findViewById(R.id.must_login_any));
        LoginActivity login = started(LoginActivity.class);
        ((TextView) login.findViewById(R.id.must_phone_et)).setText(PHONE);
        tap(login.findViewById(R.id.must_check_box));
        tap(login.findViewById(R.id.must_send_code_tv));
        waitFor(() -> server.sentCode(PHONE) != null);
        ((TextView) login.findViewById(R.id.must_code_et)).setText(server.sentCode(PHONE));
        tap(login.findViewById(R.id.must_login_any));
        waitFor(login::isFinishing);
        assertEquals(PHONE, shownName());

        tap(myPage.findViewById(R.id.must_setting_any));
        Activity setting = started(SettingActivity.class);
        tap(setting.findViewById(R.id.must_exit_any));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(setting::isFinishing);
        assertEquals("登录/注册", shownName());
    }

    @Test
    public void settingsOpenedLoggedOutStaysOpen() {
        tap(myPage.findViewById(R.id.must_setting_any));
        Activity setting = started(SettingActivity.class);
        assertFalse(setting.isFinishing());
    }

    /** The web page screen the last tap opened shows url; its back closes it. */
    private static void assertWebPage(String url) {
        SimpleBrowserActivity browser = started(SimpleBrowserActivity.class);
        ViewGroup container = browser.findViewById(R.id.must_web_view_container);
        assertEquals(url, shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl());
        tap(browser.findViewById(R.id.must_back_any));
        assertTrue(browser.isFinishing());
    }

    /** Taps each link of the agreement text in the TextView, as LinkMovementMethod does. */
    private static void tapLinks(TextView text, String... urls) {
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(urls.length, links.length);
        for (int i = 0; i < urls.length; i++) {
            links[i].onClick(text);
            assertWebPage(urls[i]);
        }
    }

    @Test
    public void everyLinkRowAndDialogLinkOpensTheWebPageScreen() {
        int[] rows = {R.id.must_policy_any, R.id.must_service_any, R.id.must_collect_user_info_any, R.id.must_third_party_info_any};
        String[] urls = {PrivacyDialog.INSTANCE.getPolicyUrl(), PrivacyDialog.INSTANCE.getServiceUrl(),
                PrivacyDialog.INSTANCE.getCollectUserInfoUrl(), PrivacyDialog.INSTANCE.getThirdPartyInfoUrl()};
        for (int i = 0; i < rows.length; i++) {
            tap(myPage.findViewById(rows[i]));
            assertWebPage(urls[i]);
        }
        tap(myPage.findViewById(R.id.must_about_any));
        Activity about = started(AboutActivity.class);
        for (int i = 0; i < rows.length; i++) {
            tap(about.findViewById(rows[i]));
            assertWebPage(urls[i]);
        }

        // the login dialog, shown when a code is asked for before the box is ticked
        tap(myPage.findViewById(R.id.must_login_any));
        LoginActivity login = started(LoginActivity.class);
        ((TextView) login.findViewById(R.id.must_phone_et)).setText(PHONE);
        tap(login.findViewById(R.id.must_send_code_tv));
        tapLinks(ShadowDialog.getLatestDialog().findViewById(R.id.must_content_tv), urls[1], urls[0]);

        // the privacy dialog of the first start
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        tapLinks(privacy.findViewById(R.id.must_privacy_tv), urls[1], urls[0]);
    }

    @Test
    public void aboutShowsTheChannelOfTheApkZipComment() throws Exception {
        File apk = File.createTempFile("channel", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.closeEntry();
            // no signing block; the v1 channel: its bytes, their length as a little-endian short, the magic
            zip.setComment("huawei\u0006\u0000ltlovezh");
        }
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        String sourceDir = info.sourceDir;
        info.sourceDir = apk.getPath();
        ChannelReader.cachedChannel = null;
        try {
            tap(myPage.findViewById(R.id.must_about_any));
            Activity about = started(AboutActivity.class);
            assertEquals("huawei v1.0.2 V6", ((TextView) about.findViewById(R.id.must_version_tv)).getText().toString());
        } finally {
            info.sourceDir = sourceDir;
            ChannelReader.cachedChannel = null;
        }
    }
}
