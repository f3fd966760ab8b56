package viewholder;

import android.view.View;

import com.ralterix.mail.ui.adapter.BaseViewHolder;

/**
 * Holder of an ordinary item row, inflated from the subclass's getLayoutId() in BaseListAdAdapter.
 */
public final class ItemViewHolder extends BaseViewHolder {
    public ItemViewHolder(View view) {
        // Adds nothing to BaseViewHolder beyond a distinct type for item rows.
        super(view);
    }
}
