// Stand-in for the log of the GroMore mediation's GDT adapter, which no registry serves, under the
// name the app's code calls: it hands each message on to app.device.KeyValueStore.logContent,
// the adapter's log (tag GDT_ADN, only while its debug flag is on).
package support;

public final class KeyValueStore {
    public static void i(String message) {
        app.device.KeyValueStore.INSTANCE.logContent(message);
    }
}
