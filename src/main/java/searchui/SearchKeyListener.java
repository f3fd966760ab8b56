/*
 * Makes the keyboard's enter key trigger the search button's own click handler, so the search
 * logic lives in one place.
 */
package searchui;

import android.view.KeyEvent;
import android.view.View;

import com.ralterix.mail.databinding.ActivitySearchBinding;

/**
 * The keyboard's enter key in the search box searches, like the search button.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    private final ActivitySearchBinding binding;

    public SearchKeyListener(ActivitySearchBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Other keys return false, so the view handles them as usual.
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // Both the down and up events are consumed, but the click fires only on up, so one press
        // searches once.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            binding.mustSearchAny.performClick();
        }
        return true;
    }
}
