package viewholder;

import android.view.View;

import com.ralterix.mail.ui.adapter.BaseViewHolder;

/**
 * Holder of the empty row (item_empty), whose container is cleared on each bind in BaseListAdAdapter.
 */
public final class EmptyViewHolder extends BaseViewHolder {
    public EmptyViewHolder(View view) {
        // Adds nothing to BaseViewHolder beyond a distinct type for the empty row.
        super(view);
    }
}
