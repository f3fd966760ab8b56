// Stand-in for a view of a library that the app's code does not identify, which no registry serves:
// a view that key events are dispatched to.
package f6;

import android.content.Context;
import android.view.View;

public class KeyDispatchView extends View {
    public KeyDispatchView(Context context) {
        super(context);
    }
}
