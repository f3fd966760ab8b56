// Stand-in for the build's channel flags (app.feedback.ChannelFlags), whose source is not in the
// repository. This build has no channel flavour: no 003 id is set and no channel flag is on, so
// AppConfig.regionCode() falls through to the channel read from the APK, as its code says.
package app.feedback;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChannelFlags {

    /** The id of a "003" build; null when the build is not one. */
    public static String channel003Id;
    public static final Lazy<Boolean> channel001Enabled = LazyKt.lazyOf(Boolean.FALSE);
    public static final Lazy<Boolean> channel002Enabled = LazyKt.lazyOf(Boolean.FALSE);
    public static final Lazy<Boolean> channel004Enabled = LazyKt.lazyOf(Boolean.FALSE);

    private ChannelFlags() {
    }

    /** Called before the flags are read; a build without a channel flavour has nothing to load. */
    public static void load() {
    }
}
