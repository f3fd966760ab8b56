package com.ralterix.mail;

import android.app.Application;
import android.app.Dialog;
import android.app.QueuedWork;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralterix.android.server.AccountServer;
import com.ralterix.mail.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric (the README's start command): the account server stand-in on
 * loopback, then MainActivity. Taps the views named in -Dlauncher.click (ids, comma-separated),
 * prints the texts on screen and saves target/start.png. The app's saved settings are kept in
 * target/launcher-data between runs, so a second start sees what the first one stored. (target/ is
 * the build directory, where the resource APK Robolectric loads was built.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Launcher {
    /** The app's session at the account server; each run starts a new, empty server, so it is not restored. */
    private static final String ACCOUNT_SESSION = "account.xml";

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // sourceDir is the resource APK, so its parent is the build directory, target/.
        File buildDir = new File(app.getApplicationInfo().sourceDir).getParentFile();
        File savedPrefs = new File(buildDir, "launcher-data/shared_prefs");
        File prefs = new File(app.getDataDir(), "shared_prefs");
        // Copied in before the activity starts, so the app's first read sees the last run's
        // settings.
        copyFiles(savedPrefs, prefs, ACCOUNT_SESSION);
        AccountServer server = new AccountServer();
        server.start();
        // Set before MainActivity is built, so the app talks to this run's server.
        GlobalContext.INSTANCE.get().setProperty("baseUrl", server.baseUrl());
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            idle();
            // With no property the split gives one empty id, which is skipped; ids are trimmed.
            for (String id : System.getProperty("launcher.click", "").split(",")) {
                if (!id.isEmpty()) {
                    View view = find(controller.get(), id.trim());
                    System.out.println("tap " + id.trim());
                    view.performClick();
                    idle();
                }
            }
            List<View> windows = windows(controller.get());
            for (View window : windows) {
                System.out.println(window == windows.get(0) ? "== screen" : "== dialog");
                printTexts(window);
            }
            File png = new File(buildDir, "start.png");
            saveScreenshot(windows, png);
            System.out.println("screenshot: " + png.getAbsolutePath());
            // Torn down first so its settings writes are queued; waitToFinish then waits for
            // pending apply() writes.
            controller.pause().stop().destroy();
            QueuedWork.waitToFinish();
            // Copied back in full; the session file is only skipped on the way in.
            copyFiles(prefs, savedPrefs, null);
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper for two seconds, so answers from the servers reach the screen. */
    private static void idle() throws InterruptedException {
        // 20 rounds of 100 ms move the looper clock two seconds. The 50 ms sleeps give background
        // threads real time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The activity's window first, then each dialog on show. */
    private static List<View> windows(MainActivity activity) {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        return windows;
    }

    /** The view with this id name in a dialog on show, else in the activity. */
    private static View find(MainActivity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> windows = windows(activity);
        // The last window is searched first, so a dialog's view wins over one with the same id
        // behind it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new IllegalArgumentException("No view " + idName + " on screen");
    }

    private static void printTexts(View view) {
        // isShown is false for everything under a hidden view, so the walk stops here.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println("  " + name + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The activity's window with each dialog drawn centred over it, behind its dim. */
    private static void saveScreenshot(List<View> windows, File png) throws IOException {
        View screen = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        for (View dialog : windows.subList(1, windows.size())) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) dialog.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // A dimAmount of 0.6 gives black at alpha 153 over everything drawn so far.
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            int save = canvas.save();
            // Centred: a 600 px wide dialog on the 720 px screen starts at x = 60.
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restoreToCount(save);
        }
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void copyFiles(File from, File to, String skip) throws IOException {
        File[] files = from.listFiles();
        // listFiles is null when the directory is missing, as on the first run.
        if (files == null) {
            return;
        }
        to.mkdirs();
        for (File file : files) {
            // A null skip matches no name, so every file is copied.
            if (file.getName().equals(skip)) {
                continue;
            }
            // Files in to with no counterpart in from are left as they are.
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
