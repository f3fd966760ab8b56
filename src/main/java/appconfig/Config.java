package appconfig;

/**
 * The app's channel configuration (implemented by app.channel.AppConfig).
 */
public interface Config {

    /** The channel's region code, e.g. "001"; PrivacyDialog appends it to its link URLs. */
    String regionCode();
}
