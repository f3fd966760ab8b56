package viewholder;

import android.view.View;

import com.ralterix.mail.ui.adapter.BaseViewHolder;

/**
 * Holder of an ad row, inflated from the subclass's getAdLayoutId() in BaseListAdAdapter.
 */
public final class AdViewHolder extends BaseViewHolder {
    public AdViewHolder(View view) {
        // Adds nothing to BaseViewHolder beyond a distinct type for ad rows.
        super(view);
    }
}
