/*
 * Starts one of three add-mailbox screens on the given context, chosen by the kind fixed at
 * construction.
 */
package companion;

import android.content.Context;

import com.ralterix.mail.ui.add.AddMaiHelpActivity;
import com.ralterix.mail.ui.add.AddMailActivity;
import com.ralterix.mail.ui.add.HandMovementAddMailActivity;

/**
 * The companion of the add-mailbox screens; kind tells them apart: 8 help, 9 add, 10 manual add.
 */
public final class AddMailCompanion {
    private final int kind;

    public AddMailCompanion(int kind, int marker) {
        this.kind = kind;
    }

    public final void start(Context context) {
        switch (this.kind) {
            case 8:
                AddMaiHelpActivity.start(context);
                return;
            case 9:
                AddMailActivity.start(context);
                return;
            // Any kind other than 8 or 9 lands here, not only 10, and opens the manual add screen.
            default:
                HandMovementAddMailActivity.start(context);
        }
    }
}
