package companions;

import android.content.Context;

import com.ralterix.mail.ui.search.SearchActivity;

/**
 * SearchActivity.Companion: starts the search screen for Kotlin callers. The two constructor ints
 * pick nothing.
 */
public final class SearchCompanion {

    public SearchCompanion(int kind, int marker) {
    }

    public final void start(Context context) {
        // Always the search screen, whatever the constructor got.
        SearchActivity.start(context);
    }
}
