// Stand-in for the maker's ad library (not served by any registry): draws an express ad into its
// view. Only the member the app's code reads.
package adview;

import android.view.View;

public class ExpressAdRenderer {
    public final View view;

    public ExpressAdRenderer(View view) {
        this.view = view;
    }
}
