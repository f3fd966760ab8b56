// Stand-in for the maker's ad library (not served by any registry): draws a feed ad into its view.
// Only the member the app's code reads.
package adview;

import android.view.View;

public class FeedAdRenderer {
    public final View view;

    public FeedAdRenderer(View view) {
        this.view = view;
    }
}
