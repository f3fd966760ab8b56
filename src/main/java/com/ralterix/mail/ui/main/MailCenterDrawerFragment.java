package com.ralterix.mail.ui.main;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralterix.mail.core.MailAccountBean;
import com.ralterix.mail.core.MessageBean;
import com.ralterix.mail.databinding.FragmentMailCenterDrawerBinding;
import com.ralterix.mail.ui.BaseFragment;
import com.ralterix.mail.ui.StubActivity;
import com.ralterix.mail.ui.basic.MailAccountActivity;
import com.ralterix.mail.ui.main.adapter.MailCenterAdapter;
import com.ralterix.mail.ui.main.adapter.MailCenterTabAdapter;
import com.ralterix.mail.ui.search.SearchActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.whzmjy.mailbox.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import javax.mail.Flags;
import javax.mail.Message;
import javax.mail.MessagingException;

import ads.AdHelper;
import app.mail.actions.ConnectCallback;
import app.mail.actions.DrawerActions;
import app.mail.actions.MailCenterDrawerAction;
import app.mail.actions.MailCenterDrawerListener;
import app.mail.actions.MailCenterDrawerLoader;
import app.mail.actions.MailItemClickListener;
import app.mail.actions.ViewStateUpdater;
import app.privacy.AppPreferences;
import events.ConnectMailFailEvent;
import events.MailAccountEvent;
import events.MailListChangeEvent;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import mail.event.MailFilterEvent;
import mail.event.MailListChangedEvent;
import mail.task.CallbackAdapter;
import mail.task.FolderType;
import mail.task.MailSessionHolder;
import s4.ViewClickListener;
import util.ToastUtils;
import views.ViewHelper;

/**
 * The mail center inside a drawer, the only page of MainActivity: the folder tabs sit in the
 * drawer, the mail of the selected folder in the page. A pull refresh reloads the tabs, then the
 * selected folder.
 */
public final class MailCenterDrawerFragment extends BaseFragment<FragmentMailCenterDrawerBinding> implements OnRefreshListener {
    public final MailCenterTabAdapter tabAdapter = new MailCenterTabAdapter();
    public final MailCenterAdapter mailAdapter = new MailCenterAdapter();
    // The messages of the open folder, in the order they were listed.
    public final ArrayList<Message> messages = new ArrayList<>();
    public int selectedPosition = 0;
    public boolean folderChanged = false;
    public String curFolderName = "";
    public MailAccountBean mailAccount;
    public boolean contentShown = false;
    // Counts the folder loads; the results of a load that a newer one replaced are dropped.
    public int folderLoads = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mail_center_drawer;
    }

    @Override
    public void initViews() {
        FragmentMailCenterDrawerBinding binding = getBinding();
        binding.mustTabRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.mustTabRv.setAdapter(tabAdapter);
        // The same listener class serves both lists: 0 for folder tab clicks, 1 for mail clicks.
        tabAdapter.setOnItemClickListener(new MailItemClickListener(this, 0));
        binding.mustRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.mustRecyclerView.setAdapter(mailAdapter);
        mailAdapter.setOnItemClickListener(new MailItemClickListener(this, 1));
        binding.smartRefreshLayout.setOnRefreshListener(this);
        ViewHelper.setOnClick(binding.ivMenu, v -> {
            binding.drawerLayout.openDrawer(GravityCompat.START);
            return Unit.INSTANCE;
        });
        ViewHelper.setOnClick(binding.mustSearchAny, v -> {
            SearchActivity.start(requireContext());
            return Unit.INSTANCE;
        });
        ViewHelper.setOnClick(binding.mustWriteAny, v -> {
            new MailCenterDrawerAction(this, 2).invoke();
            return Unit.INSTANCE;
        });
        ViewHelper.setOnClick(binding.mustReadAllAny, new ViewClickListener(4, binding, this));
        ViewHelper.setOnClick(binding.constraintLayout, v -> {
            MailAccountActivity.Companion.start(requireContext());
            return Unit.INSTANCE;
        });
        // The gear opens the Me page, hosted by StubActivity.
        ViewHelper.setOnClick(binding.ivSetting, v -> {
            startActivity(new Intent(requireContext(), StubActivity.class).putExtra("clazz", MyFragment.class.getName()));
            return Unit.INSTANCE;
        });
        // The empty view's add button runs action 1, the same class the write button runs with 2.
        binding.mustEmptyView.addAction = new MailCenterDrawerAction(this, 1);
    }

    @Override
    public void initData() {
        // The mailbox list is loaded, then its current mailbox selected and shown.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MailCenterDrawerLoader(this));
    }

    @Override
    public void lazyInit() {
        // This sits in lazyInit, so the banner is requested once, on the first resume.
        AdHelper.showBannerAd(requireActivity(), getBinding().mustAdFl, new MailCenterDrawerAction(this, 3));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        new MailCenterDrawerAction(this, 4).invoke();
    }

    /**
     * Pulls the list down to reload it. While a refresh is running, such as one of the mailbox
     * connected before, the tabs and mail are loaded again at once.
     */
    public final void refreshMails() {
        // When autoRefresh starts, the reload arrives through onRefresh. When it does not, action
        // 4 runs here instead, so one path reaches it either way.
        if (!getBinding().smartRefreshLayout.autoRefresh()) {
            new MailCenterDrawerAction(this, 4).invoke();
        }
    }

    public final void setContentShown(boolean shown) {
        contentShown = shown;
    }

    /**
     * Empties the list for the folder name, then lists its mail in place of any earlier load; the
     * trash hides the unread dots.
     */
    public final void loadFolder(String folderName) {
        // folderName must not be null, since equals is called on it. Only the deleted-messages
        // folder hides the unread marks.
        mailAdapter.hideUnreadMark = folderName.equals(MailSessionHolder.folderName(FolderType.DELETED_MESSAGES));
        mailAdapter.setList(new ArrayList<>());
        // The unread count restarts at 0 for the new folder, and the read control shows only in
        // the inbox.
        getBinding().readText.setText("未读(0)");
        getBinding().mustReadAny.setVisibility(folderName.equals(MailSessionHolder.folderName(FolderType.INBOX)) ? View.VISIBLE : View.GONE);
        // Bumped before the load starts, so any earlier load still in flight is already outdated
        // when this one begins.
        folderLoads++;
        MailSessionHolder.loadFolder(folderName, new MailCenterDrawerListener(this, 11), new MailCenterDrawerListener(this, 10));
    }

    /**
     * Makes account (null: none) the selected mailbox, stored and announced as the mailbox list
     * (MyMailAdapter.selectAccount) does.
     */
    public final void selectAccount(MailAccountBean account) {
        // Without an account or its id nothing is stored, but the event below is still posted,
        // null included.
        if (account != null && account.getId() != null) {
            AppPreferences.put(account.getId(), "lastSelectAccountId");
            MailSessionHolder.selectedAccountId = account.getId();
        }
        // When posted from the main thread, MAIN-mode subscribers such as onMailAccountEvent below
        // run before post returns.
        EventBus.getDefault().post(new MailAccountEvent(account));
    }

    /**
     * A mailbox was added (on the add screens): it becomes the selected one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMailListChangeEvent(MailListChangeEvent event) {
        // Removals (added false) and events without an account leave the selection as it is.
        if (event.added && event.account != null) {
            selectAccount(event.account);
        }
    }

    /**
     * The server refused the mailbox: its message and the empty state are shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onConnectMailFailEvent(ConnectMailFailEvent event) {
        ToastUtils.showToast(this, event.message);
        // The state update runs directly, because MAIN-mode delivery is already on the main
        // thread.
        new ViewStateUpdater(this, false, false, 1).run();
    }

    /**
     * A new current account is connected, then its folders are loaded; no account ends the mail
     * session, empties the folder tabs and shows the add-mailbox state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMailAccountEvent(MailAccountEvent event) {
        // This is stored first, so a null here also stops onMailListChangedEvent from refreshing.
        mailAccount = event.account;
        if (event.account == null) {
            MailSessionHolder.disconnect();
            tabAdapter.setList(new ArrayList<>());
            // The menu header falls back to a "no mailbox added" label.
            getBinding().tvMenuAccount.setText("未添加邮箱");
            new ViewStateUpdater(this, false, false, 1).run();
            return;
        }
        getBinding().tvMenuAccount.setText(event.account.getMailAccount());
        // The success callback does not touch views itself; it posts the folder load to the main
        // thread.
        MailSessionHolder.connect(event.account, () -> {
            uiHandler().post(new DrawerActions(this, 0));
            return Unit.INSTANCE;
        }, ConnectCallback.INSTANCE);
    }

    /**
     * A quick filter of CscmMainFragment: the open folder's list shows all its mail (0), only the
     * unread (1) or only the flagged (3).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMailFilterEvent(MailFilterEvent event) {
        // The list empties at once on the main thread, and the filtered mail is added when parsing
        // ends.
        mailAdapter.setList(new ArrayList<>());
        MailSessionHolder.executor.submit(() -> {
            ArrayList<Message> shown = new ArrayList<>();
            for (Message message : messages) {
                try {
                    // Any other filter value, such as 2, matches no message, so the list stays
                    // empty.
                    if (event.filter == 0 || (event.filter == 1 && !message.isSet(Flags.Flag.SEEN))
                            || (event.filter == 3 && message.isSet(Flags.Flag.FLAGGED))) {
                        shown.add(message);
                    }
                } catch (MessagingException e) {
                    e.printStackTrace();
                }
            }
            // The count callback returns without using the count.
            MessageBean.parseMessages(shown, new CallbackAdapter(this, 2), count -> Unit.INSTANCE);
        });
    }

    /**
     * Mail was sent, saved, deleted or restored. A refresh that is running (as when loading just
     * failed) is left to finish, so a failure does not start the next one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMailListChangedEvent(MailListChangedEvent event) {
        // Nothing reloads without an account or while a pull refresh is still running.
        if (mailAccount != null && !getBinding().smartRefreshLayout.isRefreshing()) {
            refreshMails();
        }
    }
}
