package callbacks;

import com.ralterix.mail.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when MainActivity's start-up chain has finished its last step. Kind 3 is the only kind
 * created, and nothing of its work is left in the code, so the end of the chain does nothing more.
 */
public final class StepsDoneCallback implements Function0<Unit> {
    public final MainActivity activity;
    public final int kind;

    public StepsDoneCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // A Java Function0<Unit> returns Unit.INSTANCE, the same value Kotlin callers get from a
        // Unit lambda.
        return Unit.INSTANCE;
    }
}
