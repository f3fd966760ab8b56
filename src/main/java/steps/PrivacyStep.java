package steps;

import app.privacy.PrivacyDialog;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.mail.ui.main.MainActivity;

import kotlin.Unit;

/**
 * First-run privacy consent: runs while the policy is not agreed. Agreeing stores the consent,
 * which survives a restart, and moves the chain on; disagreeing closes the app's screen.
 */
public final class PrivacyStep implements Step {
    public final MainActivity activity;

    /** The listener is the activity itself, which implements the StepListener marker. */
    public PrivacyStep(MainActivity activity, StepListener listener) {
        this.activity = activity;
    }

    @Override
    public boolean shouldRun() {
        // Read each time the chain reaches this step, so once consent is stored the dialog is
        // skipped.
        return !AdLocalCache.INSTANCE.isPrivacyAgree();
    }

    @Override
    public void run(StepChain chain) {
        // newStyle lets the channel pick the strict dialog (region "003"); others get the default one.
        PrivacyDialog.INSTANCE.showPrivacyDialog(activity, true, () -> {
            // Stored before next(), so later steps already see consent given.
            AdLocalCache.INSTANCE.setPrivacyAgree(true);
            chain.next();
            return Unit.INSTANCE;
        }, () -> {
            // next() is not called, so the chain stops and onDone never runs.
            activity.finish();
            return Unit.INSTANCE;
        });
    }
}
