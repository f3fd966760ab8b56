package clientconfig;

/**
 * The app's identity at its vendor's servers, provided through Koin.
 */
public final class ClientConfig {
    public final String projectId;
    public final String appClient;

    /**
     * MailApplication builds it from the package name and the fixed client "android".
     */
    public ClientConfig(String projectId, String appClient) {
        this.projectId = projectId;
        this.appClient = appClient;
    }
}
