/*
 * Finds a tapped tag's keyword by its position in the view model's results list, puts it in the
 * search box and runs the search with it.
 */
package searchui;

import android.view.View;

import com.ralterix.mail.databinding.ActivitySearchBinding;
import com.ralterix.mail.ui.search.SearchActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import entity.SearchHistoryEntity;

/**
 * A tapped history keyword goes into the search box and is searched again.
 */
public final class SearchTagClickListener implements TagFlowLayout.OnTagClickListener {
    private final SearchActivity activity;
    private final ActivitySearchBinding binding;

    public SearchTagClickListener(SearchActivity activity, ActivitySearchBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // position indexes this list directly, so the tags must be built in the same order as
        // results.
        List<SearchHistoryEntity> history = activity.getViewModel().results.getValue();
        String keyword = history.get(position).keyword;
        binding.searchInput.setText(keyword);
        activity.search(keyword);
        // Returning true marks the tap as handled.
        return true;
    }
}
