/*
 * Sends a tapped search result to a screen chosen by the folder open in MailSessionHolder, not by
 * anything in the bean, and first makes that message the session's current one.
 */
package searchui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralterix.mail.core.MessageBean;
import com.ralterix.mail.ui.search.SearchActivity;

import mail.task.FolderType;
import mail.task.MailSessionHolder;
import navigation.ActivityLauncher;

/**
 * A tapped result opens like a row of the mail list: drafts in the editor, other mail in the
 * detail screen.
 */
public final class SearchResultClickListener implements OnItemClickListener {
    private final SearchActivity activity;

    public SearchResultClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MessageBean bean = activity.resultAdapter.getData().get(position);
        // Set before either branch starts a screen.
        MailSessionHolder.currentMessage = bean.getMessage();
        String folderName = MailSessionHolder.currentFolderName;
        // The open folder's name is compared with the drafts folder's name from MailSessionHolder.
        if (folderName.equals(MailSessionHolder.folderName(FolderType.DRAFTS))) {
            ActivityLauncher.startWrite(activity, bean.getRecipientAccount(), bean.getTitle(), bean.getContent());
            return;
        }
        // The restore flag is true only when the open folder is the deleted-messages folder.
        ActivityLauncher.startDetail(activity, bean, folderName.equals(MailSessionHolder.folderName(FolderType.DELETED_MESSAGES)));
    }
}
