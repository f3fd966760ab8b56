package steps;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the steps one after the other; current is the step running now. MainActivity starts the
 * first step itself, each step moves the chain on with next().
 */
public final class StepChain {
    public final List<Step> steps;
    public Step current;
    private final Function0<Unit> onDone;

    public StepChain(List<Step> steps, Function0<Unit> onDone) {
        this.steps = steps;
        this.onDone = onDone;
    }

    /**
     * Runs the first step after current whose shouldRun() is true; when there is none, the chain
     * is done and onDone runs.
     */
    public void next() {
        // indexOf(null) is -1, so with no current step the search starts at the first one. A step
        // listed twice resumes after its first place.
        for (int i = steps.indexOf(current) + 1; i < steps.size(); i++) {
            Step step = steps.get(i);
            if (step.shouldRun()) {
                // Set before run(), because a step may call next() from inside run().
                current = step;
                step.run(this);
                return;
            }
        }
        // Cleared, so a later next() starts again from the first step.
        current = null;
        onDone.invoke();
    }
}
