/*
 * Item-click handler whose mode picks one of two roles. Mode 0 serves the folder tab list. It
 * refuses the click during a refresh or when any folder has the adapter's hiddenCount, and
 * otherwise stores the chosen folder on the drawer fragment, marks the tab selected, starts a
 * refresh, closes the drawer and rebuilds the title. Any other mode serves the message list. It
 * launches MarkMessageReadCoroutine on the IO dispatcher, marks the message read locally, updates
 * the unread label and stores the message in MailSessionHolder. It then opens the compose screen
 * for drafts or the detail screen otherwise.
 */
package app.mail.actions;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import spans.SpanBuilder;

import android.content.Context;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.mail.core.FolderBean;
import com.ralterix.mail.core.MessageBean;
import com.ralterix.mail.ui.main.MailCenterDrawerFragment;
import com.ralterix.mail.ui.main.adapter.MailCenterAdapter;
import com.ralterix.mail.ui.main.adapter.MailCenterTabAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import navigation.ActivityLauncher;
import mail.task.FolderType;
import mail.task.MailSessionHolder;
import util.ToastUtils;

public final class MailItemClickListener implements OnItemClickListener {
    public final MailCenterDrawerFragment fragment;

    /**
     * A mode of 0 selects the folder-tab behaviour; every other value selects the message-list
     * behaviour.
     */
    public MailItemClickListener(MailCenterDrawerFragment mailCenterDrawerFragment, int mode) {
        this.mode = mode;
        this.fragment = mailCenterDrawerFragment;
    }

    public final int mode;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.mode) {
            case 0:
                MailCenterDrawerFragment drawerFragment = this.fragment;
                Intrinsics.checkNotNullParameter(drawerFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // Folder switching is refused with a toast asking the user to wait while isRefreshing() on
                // the refresh layout is true.
                if (drawerFragment.getBinding().smartRefreshLayout.isRefreshing()) {
                    ToastUtils.showToast(drawerFragment, "请等待加载结束");
                    return;
                }
                MailCenterTabAdapter mailCenterTabAdapter = drawerFragment.tabAdapter;
                List<FolderBean> folders = mailCenterTabAdapter.getData();
                boolean hasPlaceholder = false;
                // An empty list skips the scan. One folder whose count equals hiddenCount is enough
                // to refuse the click and ask the user to add a mailbox.
                if (!(folders instanceof Collection) || !folders.isEmpty()) {
                    Iterator<FolderBean> it = folders.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (((FolderBean) it.next()).getCount() == mailCenterTabAdapter.hiddenCount) {
                            hasPlaceholder = true;
                            break;
                        }
                    }
                }
                if (hasPlaceholder) {
                    ToastUtils.showToast(drawerFragment, "请添加邮箱");
                    return;
                }
                drawerFragment.getBinding().nestedScrollView.scrollTo(0, 0);
                // The click position indexes the same adapter list that the scan above walked.
                FolderBean folderBean = mailCenterTabAdapter.getData().get(position);
                drawerFragment.selectedPosition = position;
                mailCenterTabAdapter.selectPosition(position);
                // These fields are written before autoRefresh() is called, so any refresh handler
                // that reads them already finds the new folder stored.
                drawerFragment.folderChanged = true;
                drawerFragment.curFolderName = folderBean.getFolderName();
                drawerFragment.getBinding().smartRefreshLayout.autoRefresh();
                drawerFragment.getBinding().drawerLayout.closeDrawer(GravityCompat.START);
                drawerFragment.getBinding().unreadSizeText.setText(SpanBuilder.build(new FragmentCallback(drawerFragment, 14)));
                return;
            default:
                MailCenterDrawerFragment ownerFragment = this.fragment;
                Intrinsics.checkNotNullParameter(ownerFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                MailCenterAdapter mailAdapter = ownerFragment.mailAdapter;
                MessageBean messageBean = mailAdapter.getData().get(position);
                // The coroutine is bound to the fragment's lifecycle scope and nothing here waits
                // for it, so the local read flag and the row update happen at once.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ownerFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MarkMessageReadCoroutine(messageBean, null));
                messageBean.setRead(true);
                mailAdapter.notifyItemChanged(position);
                // The unread count is recomputed over the whole list after this message was
                // flagged read. For example, 5 messages with 2 unread, after a tap on an unread
                // one, give a count of 1.
                ArrayList unreadMessages = new ArrayList();
                for (Object item : mailAdapter.getData()) {
                    if (!((MessageBean) item).isRead()) {
                        unreadMessages.add(item);
                    }
                }
                ownerFragment.getBinding().readText.setText("未读(" + unreadMessages.size() + ")");
                // currentMessage is set before either screen starts, so both launch paths find the
                // tapped message in the holder.
                MailSessionHolder.currentMessage = messageBean.getMessage();
                // Both folder checks compare the holder's current folder name, not a field of this
                // fragment. isDeletedFolder is used only by the detail screen.
                boolean isDeletedFolder = Intrinsics.areEqual(MailSessionHolder.currentFolderName, MailSessionHolder.folderName(FolderType.DELETED_MESSAGES));
                // Drafts reopen in the compose screen, filled with their recipient, title and
                // content, instead of the detail screen.
                if (Intrinsics.areEqual(MailSessionHolder.currentFolderName, MailSessionHolder.folderName(FolderType.DRAFTS))) {
                    Context writeContext = ownerFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(writeContext, "requireContext(...)");
                    ActivityLauncher.startWrite(writeContext, messageBean.getRecipientAccount(), messageBean.getTitle(), messageBean.getContent());
                    return;
                }
                Context detailContext = ownerFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(detailContext, "requireContext(...)");
                ActivityLauncher.startDetail(detailContext, messageBean, isDeletedFolder);
                return;
        }
    }
}
