package steps;

/**
 * One step of MainActivity's start-up chain.
 */
public interface Step {

    /** Whether the step has anything to do now; the chain skips a step that has not. */
    boolean shouldRun();

    /** Does the step's work and calls chain.next() once it is finished. */
    void run(StepChain chain);
}
