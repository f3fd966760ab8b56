/*
 * Handles clicks on the two lists of a MailCenterFragment, picked by type: 0 for the folder tab
 * strip, any other value for the message list. A tab click records the chosen folder in the
 * fragment's fields and starts a refresh. A message click marks the message read on the bean and,
 * through MarkMessageReadCoroutine, on its javax.mail message, then recounts the unread rows. It
 * then publishes the message in MailSessionHolder.currentMessage and opens the write screen for
 * drafts or the detail screen otherwise.
 */
package app.mail.actions;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.mail.core.FolderBean;
import com.ralterix.mail.core.MessageBean;
import com.ralterix.mail.databinding.FragmentMailCenterBinding;
import com.ralterix.mail.ui.main.MailCenterFragment;
import com.ralterix.mail.ui.main.adapter.MailCenterAdapter;
import com.ralterix.mail.ui.main.adapter.MailCenterTabAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import mail.task.FolderType;
import mail.task.MailSessionHolder;
import navigation.ActivityLauncher;
import util.ToastUtils;

public final class MailCenterItemClickListener implements OnItemClickListener {

    public final int type;
    public final MailCenterFragment fragment;

    public MailCenterItemClickListener(MailCenterFragment mailCenterFragment, int type) {
        this.type = type;
        this.fragment = mailCenterFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // Tab clicks are refused with a "please wait for loading to finish" toast while a
                // refresh runs, so the folder cannot change mid-load.
                if (fragment.getBinding().refreshLayout.isRefreshing()) {
                    ToastUtils.showToast(fragment, "请等待加载结束");
                    return;
                }
                fragment.getBinding().scrollContainer.scrollTo(0, 0);
                MailCenterTabAdapter mailCenterTabAdapter = fragment.tabAdapter;
                // position indexes the tab adapter's data; a position past its end throws
                // IndexOutOfBoundsException.
                FolderBean folderBean = (FolderBean) mailCenterTabAdapter.getData().get(position);
                // These fields are written before autoRefresh() is called, so they already hold
                // the new folder and the changed flag when the refresh starts.
                fragment.selectedPosition = position;
                mailCenterTabAdapter.selectPosition(position);
                fragment.folderChanged = true;
                fragment.curFolderName = folderBean.getFolderName();
                fragment.getBinding().refreshLayout.autoRefresh();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                MailCenterAdapter mailCenterAdapter = fragment.mailAdapter;
                MessageBean messageBean = (MessageBean) mailCenterAdapter.getData().get(position);
                // The read flag is sent in a coroutine on Dispatchers.IO, while the local bean and row
                // change at once, so the UI does not wait on the mail server.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MarkMessageReadCoroutine(messageBean, null));
                messageBean.setRead(true);
                mailCenterAdapter.notifyItemChanged(position);
                // Unread rows are recounted from the whole adapter after this row is marked: with
                // 5 rows of which 2 are unread, clicking an unread one leaves 1, shown as 未读(1).
                ArrayList unreadMessages = new ArrayList();
                Iterator iterator = mailCenterAdapter.getData().iterator();
                while (iterator.hasNext()) {
                    Object message = iterator.next();
                    if (!((MessageBean) message).isRead()) {
                        unreadMessages.add(message);
                    }
                }
                FragmentMailCenterBinding binding = fragment.getBinding();
                String count = String.valueOf(unreadMessages.size());
                String unreadText = "未读(" + count + ")";
                binding.unreadCount.setText(unreadText);
                // The clicked message goes into the static holder before either screen is started.
                MailSessionHolder.currentMessage = messageBean.getMessage();
                // Both checks use the holder's currentFolderName, not the fragment's
                // curFolderName.
                boolean inTrash = Intrinsics.areEqual(MailSessionHolder.currentFolderName, MailSessionHolder.folderName(FolderType.DELETED_MESSAGES));
                boolean inDrafts = Intrinsics.areEqual(MailSessionHolder.currentFolderName, MailSessionHolder.folderName(FolderType.DRAFTS));
                // Drafts take priority: the message opens in the editor with its recipient, title
                // and content, and the detail screen is skipped.
                if (inDrafts) {
                    Context writeContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(writeContext, "requireContext(...)");
                    ActivityLauncher.startWrite(writeContext, messageBean.getRecipientAccount(), messageBean.getTitle(), messageBean.getContent());
                    return;
                }
                Context detailContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(detailContext, "requireContext(...)");
                // inTrash is passed so the detail screen is told whether the message came from the
                // trash.
                ActivityLauncher.startDetail(detailContext, messageBean, inTrash);
                return;
        }
    }
}
