/*
 * Maps a numeric kind to one of the basic screens and starts it with the given context. The
 * constructor keeps only the kind, and start switches on it.
 */
package companion;

import android.content.Context;

import com.ralterix.mail.ui.basic.AboutActivity;
import com.ralterix.mail.ui.basic.FeedbackActivity;
import com.ralterix.mail.ui.basic.LoginActivity;
import com.ralterix.mail.ui.basic.MailAccountActivity;
import com.ralterix.mail.ui.basic.SettingActivity;

/**
 * The companion of the basic screens; kind tells them apart: 11 about, 12 feedback, 13 login,
 * 14 mail accounts, 15 settings.
 */
public final class ActivityCompanion {
    private final int kind;

    /**
     * marker is accepted but never stored or read; only kind decides the screen.
     */
    public ActivityCompanion(int kind, int marker) {
        this.kind = kind;
    }

    public final void start(Context context) {
        switch (this.kind) {
            case 11:
                AboutActivity.start(context);
                return;
            case 12:
                FeedbackActivity.start(context);
                return;
            case 13:
                LoginActivity.start(context);
                return;
            case 14:
                MailAccountActivity.start(context);
                return;
            // Catches every kind other than 11 to 14, including 15. For example, kind 99 also
            // opens settings.
            default:
                SettingActivity.start(context);
        }
    }
}
