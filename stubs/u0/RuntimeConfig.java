// Stand-in for the run-time settings of the Alipay payment SDK, which no registry serves, under the name the app's code calls.
// The SDK fetches no settings here, so each one keeps its default.
package u0;

public final class RuntimeConfig {
    private static final RuntimeConfig INSTANCE = new RuntimeConfig();

    /** Whether a pay whose screen never opened is ended with a result; off by default. */
    public boolean notifyOnActivityError;

    public static RuntimeConfig getInstance() {
        return INSTANCE;
    }
}
