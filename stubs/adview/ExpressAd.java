// Stand-in for the maker's ad library (not served by any registry): an express (template) ad. The
// app's code only names the type.
package adview;

public class ExpressAd {
}
