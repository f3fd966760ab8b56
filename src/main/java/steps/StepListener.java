package steps;

/**
 * Marks the screen that hosts the step chain (MainActivity); it declares nothing of its own.
 */
public interface StepListener {
}
