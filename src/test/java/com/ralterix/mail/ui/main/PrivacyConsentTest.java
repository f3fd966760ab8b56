/*
 * Drives MainActivity's first-run privacy dialog under Robolectric, then builds a second
 * MainActivity to see whether the dialog comes back. shownPrivacyDialog looks through every dialog
 * Robolectric recorded and returns the AgreementDialog still on screen, and click taps one view of
 * it and then advances the main looper. One test ticks the box and agrees, and the other
 * disagrees.
 */
package com.ralterix.mail.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.whzmjy.mailbox.R;

import dialogs.AgreementDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The first-run privacy consent of MainActivity: the answer is kept across a restart (a new
 * MainActivity over the same stored data).
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {

    /**
     * Returns null when no AgreementDialog is up, which the second-start checks rely on.
     */
    private static Dialog shownPrivacyDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The recorded list keeps dialogs that were dismissed, so isShowing keeps a closed
            // dialog from being taken for a new one.
            if (dialog instanceof AgreementDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * The id must be in the dialog's layout, or findViewById gives null and performClick throws.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // the next tap comes later than the double-tap interval
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void agreeingNeedsTheTickIsStoredAndTheNextStartGoesStraightIn() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = shownPrivacyDialog();
        assertNotNull("first start shows the privacy dialog", dialog);

        // Agreeing before the box is ticked must leave the dialog up.
        click(dialog, R.id.must_agree_any);
        assertTrue("agree does nothing until the box is ticked", dialog.isShowing());
        click(dialog, R.id.must_check_iv);
        click(dialog, R.id.must_agree_any);
        assertFalse(dialog.isShowing());
        assertFalse(first.get().isFinishing());
        // The first activity is torn down so only one MainActivity is alive when the second one is
        // built.
        first.pause().stop().destroy();

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first dialog is no longer showing, so null here means the second start showed none.
        assertNull("no privacy dialog after agreeing", shownPrivacyDialog());
        assertFalse(second.isFinishing());
    }

    @Test
    public void disagreeingClosesTheScreenAndTheNextStartAsksAgain() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = shownPrivacyDialog();
        assertNotNull(dialog);

        click(dialog, R.id.must_disagree_tv);
        assertFalse(dialog.isShowing());
        // Disagreeing must both dismiss the dialog and finish the activity.
        assertTrue(first.isFinishing());

        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog again = shownPrivacyDialog();
        assertNotNull("nothing was agreed, so the next start asks again", again);
        // A different instance proves the second start built its own dialog.
        assertNotSame(dialog, again);
    }
}
