// Stand-in for the maker's ad library (not served by any registry): a feed (native) ad. The app's
// code only names the type.
package adview;

public class FeedAd {
}
