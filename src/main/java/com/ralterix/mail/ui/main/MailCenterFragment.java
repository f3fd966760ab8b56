package com.ralterix.mail.ui.main;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralterix.mail.core.MailAccountBean;
import com.ralterix.mail.databinding.FragmentMailCenterBinding;
import com.ralterix.mail.ui.BaseFragment;
import com.ralterix.mail.ui.main.adapter.MailCenterAdapter;
import com.ralterix.mail.ui.main.adapter.MailCenterTabAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.whzmjy.mailbox.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import javax.mail.Message;

import ads.AdHelper;
import app.mail.actions.ConnectCallback;
import app.mail.actions.MailCenterAction;
import app.mail.actions.MailCenterClick;
import app.mail.actions.MailCenterFolderRunnable;
import app.mail.actions.MailCenterItemClickListener;
import app.mail.actions.MailCenterListCallback;
import app.mail.actions.MailCenterScrollRunnable;
import app.mail.actions.ViewStateUpdater;
import events.MailAccountEvent;
import kotlin.Unit;
import mail.event.MailListChangedEvent;
import mail.task.MailSessionHolder;
import s4.ViewClickListener;
import views.ViewHelper;

/**
 * The mail center page: folder tabs above the mail of the selected folder. A pull refresh reloads
 * the tabs, then the selected folder.
 */
public final class MailCenterFragment extends BaseFragment<FragmentMailCenterBinding> implements OnRefreshListener {

    public final MailCenterTabAdapter tabAdapter = new MailCenterTabAdapter();
    public final MailCenterAdapter mailAdapter = new MailCenterAdapter();
    // The messages of the open folder, in the order they were listed.
    public final ArrayList<Message> messages = new ArrayList<>();
    public int selectedPosition = 0;
    public boolean folderChanged = false;
    public String curFolderName = "";
    public MailAccountBean mailAccount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mail_center;
    }

    @Override
    public void initViews() {
        FragmentMailCenterBinding binding = getBinding();
        // The tab list scrolls sideways and is not reversed.
        binding.mustTabRv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.mustTabRv.setAdapter(tabAdapter);
        // The int tells this shared listener class which list it serves: 0 for the tabs, 1 for the
        // mail.
        tabAdapter.setOnItemClickListener(new MailCenterItemClickListener(this, 0));
        binding.mustRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.mustRecyclerView.setAdapter(mailAdapter);
        mailAdapter.setOnItemClickListener(new MailCenterItemClickListener(this, 1));
        binding.refreshLayout.setOnRefreshListener(this);
        ViewHelper.setOnClick(binding.mustSearchAny, new MailCenterClick(this, 1));
        ViewHelper.setOnClick(binding.mustWriteAny, new MailCenterClick(this, 3));
        ViewHelper.setOnClick(binding.mustReadAllAny, new ViewClickListener(5, binding, this));
        // The empty view's add button runs this action, read at click time.
        binding.mustEmptyView.addAction = new MailCenterAction(this, 1);
    }

    @Override
    public void initData() {
        // An account chosen before this page existed is shown as if its event came now.
        onMailAccountEvent(new MailAccountEvent(MailSessionHolder.currentAccount));
    }

    @Override
    public void lazyInit() {
        // The banner goes into mustAdFl; requireActivity throws if the fragment is no longer
        // attached.
        AdHelper.showBannerAd(requireActivity(), getBinding().mustAdFl, new MailCenterAction(this, 3));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        new MailCenterAction(this, 4).invoke();
    }

    /**
     * Shows the list (showContent) or, without it, the empty view unless hasData; callable from
     * the mail executor.
     */
    public final void showResult(boolean showContent, boolean hasData) {
        // Posted to the UI handler so the views are only touched on the main thread, whatever
        // thread calls this.
        uiHandler().post(new ViewStateUpdater(this, showContent, hasData, 2));
    }

    /**
     * Empties the list for the folder name, then lists its mail.
     */
    public final void loadFolder(String folderName) {
        // Runs at once, before the load starts, so the old folder's mail is gone before the new
        // list arrives.
        new MailCenterFolderRunnable(this, folderName).run();
        MailSessionHolder.loadFolder(folderName, new MailCenterClick(this, 5), new MailCenterListCallback(this, folderName, 1));
    }

    /**
     * A new current account is connected, then its folders are loaded; no account shows the
     * empty view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMailAccountEvent(MailAccountEvent event) {
        // Stored before the null check, so a cleared account also clears mailAccount, which
        // onMailListChangedEvent reads.
        mailAccount = event.account;
        if (event.account == null) {
            // Already on the main thread here, so the update runs directly instead of being
            // posted.
            new ViewStateUpdater(this, false, false, 2).run();
            return;
        }
        MailSessionHolder.connect(event.account, () -> {
            // Posted, so the scroll runs on the main thread whatever thread connect calls back on.
            uiHandler().post(new MailCenterScrollRunnable(this, 0));
            // The callback is a Kotlin function returning Unit, so Java must return Unit.INSTANCE.
            return Unit.INSTANCE;
        }, ConnectCallback.INSTANCE);
    }

    /**
     * Mail was sent, saved, deleted or restored. A refresh that is running (as when loading just
     * failed) is left to finish, so a failure does not start the next one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMailListChangedEvent(MailListChangedEvent event) {
        // Without an account there is nothing to reload.
        if (mailAccount != null && !getBinding().refreshLayout.isRefreshing()) {
            getBinding().refreshLayout.autoRefresh();
        }
    }
}
