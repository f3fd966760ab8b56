// Stand-in for a callback of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's code calls: told to load the
// adapter the mediation ships when the plug-in adapter is not used.
package bridge;

public interface LoaderCallback {
    void useOriginLoader();
}
