package steps;

import com.ralterix.mail.ui.main.MainActivity;

/**
 * A step with no work of its own: the kind that told the chain's basic steps apart is lost, so it
 * only lets the chain go on.
 */
public final class BasicStep implements Step {
    public final MainActivity activity;

    public BasicStep(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldRun() {
        // Always runs, and run() only passes on, so the chain never stops here.
        return true;
    }

    @Override
    public void run(StepChain chain) {
        chain.next();
    }
}
