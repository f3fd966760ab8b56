/*
 * Supplies the tag views for the search-history flow layout. Each tag is inflated fresh and shows
 * its entry's keyword. Its delete button gets a ViewClickListener of kind 6 that is bound to that
 * entry.
 */
package y4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralterix.mail.ui.search.SearchActivity;
import com.whzmjy.mailbox.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

import entity.SearchHistoryEntity;
import s4.ViewClickListener;
import views.ViewHelper;

/**
 * The history keywords as tags; each tag's delete button removes its keyword.
 */
public final class SearchListAdapter extends TagAdapter<SearchHistoryEntity> {
    private final SearchActivity activity;

    public SearchListAdapter(SearchActivity activity, List<SearchHistoryEntity> list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchHistoryEntity item) {
        // attachToRoot is false: the view is returned here, not added to parent.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_search_history, parent, false);
        TextView keywordsText = view.findViewById(R.id.must_keywords_tv);
        keywordsText.setText(item.keyword);
        // Wired through ViewHelper.setOnClick, so a quick double tap on delete runs the listener
        // once.
        ViewHelper.setOnClick(view.findViewById(R.id.must_delete_any), new ViewClickListener(6, activity, item));
        return view;
    }
}
