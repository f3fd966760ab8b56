package com.ralterix.mail.ui.main;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.constraintlayout.core.state.a_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdHelper;

import app.privacy.ConfirmDialog;
import app.ui.actions.AccountRefreshAction;

import com.ralterix.mail.core.MailAccountBean;
import com.ralterix.mail.databinding.FragmentMainBinding;
import com.ralterix.mail.ui.BaseFragment;
import com.ralterix.mail.ui.add.AddMailActivity;
import com.ralterix.mail.ui.main.adapter.MyMailAdapter;
import com.ralterix.mail.views.MyMailEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.whzmjy.mailbox.R;

import eventbus.Subscribe;

import events.ConnectMailFailEvent;
import events.LogoutEvent;
import events.MailListChangeEvent;

import java.util.ArrayList;

import lazyinit.LazyMode;
import lazyinit.LazyValue;

import mainactions.FragmentOwnerProducer;
import mainactions.FragmentViewModelInit;
import mainactions.MailAccountsLoadTask;
import mainactions.SplashAdLoader;

import org.greenrobot.eventbus.ThreadMode;

import refresh.RefreshListener;

import runtime.ActionReporter;
import runtime.BizTrace;
import runtime.Checks;

/**
 * Lists mail accounts with pull-to-refresh and reloads on account events.
 */
public final class MainFragment extends BaseFragment<FragmentMainBinding> implements RefreshListener {
    public static final int CODE_NONE = 0;
    public final LazyValue viewModel;
    public final ArrayList mailList = new ArrayList();
    /**
     * The adapter is built on mailList, so loaders should update the list through the adapter.
     */
    public final MyMailAdapter adapter = new MyMailAdapter(R.layout.item_my_mail, this.mailList);

    public MainFragment() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this, 2);
        this.viewModel = BizTrace.lazy(LazyMode.NONE, new FragmentViewModelInit(this, ownerProducer, 2));
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        FragmentMainBinding mBinding = (FragmentMainBinding) getBinding();
        Context context = requireContext();
        Checks.checkNotNullValue(context, "requireContext(...)");
        MyMailEmptyView emptyView = new MyMailEmptyView(context);
        emptyView.addAction = new SplashAdLoader(this, 1);
        MyMailAdapter myMailAdapter = adapter;
        // The empty view's add action opens the add-mail flow when there are no accounts.
        myMailAdapter.m(emptyView);

        myMailAdapter.g = new a_2(this, 14);
        RecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(myMailAdapter);
        // Registers this fragment as the refresh listener so onRefresh reloads accounts.
        mBinding.smartRefreshLayout.W = this;

        // 加载数据
        ActionReporter.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new MailAccountsLoadTask(this, null), 3);
    }

    @Override
    public void lazyInit() {
        FragmentActivity activity = requireActivity();
        Checks.checkNotNullValue(activity, "requireActivity(...)");
        FrameLayout frameLayout = ((FragmentMainBinding) getBinding()).mustAdFl;
        Checks.checkNotNullValue(frameLayout, "mustAdFl");
        // The banner is loaded lazily, when the page first becomes visible, not in initViews.
        AdHelper.showBannerAd(activity, frameLayout, new SplashAdLoader(this, 4));
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        Checks.checkNotNullParameter(refreshLayout, "refreshLayout");
        ActionReporter.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new MailAccountsLoadTask(this, null), 3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onConnectMailFailEvent(ConnectMailFailEvent event) {
        Checks.checkNotNullParameter(event, "event");
        // A failed connection only updates the row when one is selected.
        if (adapter.selectedPosition != adapter.noSelection) {
            MyMailAdapter adapter = this.adapter;
            adapter.p(adapter.selectedPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLogoutEvent(LogoutEvent event) {
        Checks.checkNotNullParameter(event, "event");
        ((FragmentMainBinding) getBinding()).smartRefreshLayout.h();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMailListChangeEvent(MailListChangeEvent event) {
        Checks.checkNotNullParameter(event, "event");
        MailAccountBean account = event.account;
        boolean isAdd = event.added;
        if (isAdd) {
            // An add event with no account changes nothing.
            if (account == null) {
                this.adapter.getClass();
            } else {
                // New accounts go to the top, and row 0 is refreshed to show them.
                adapter.d.add(0, account);
                adapter.p(0);
            }
        } else {
            adapter.o(account);
        }
    }

    public static final void openAddMail(MainFragment fragment) {
        Context context = fragment.requireContext();
        Checks.checkNotNullValue(context, "requireContext(...)");
        AddMailActivity.launcher.start(context);
    }

    public static final void confirmDeleteMail(MainFragment fragment, MailAccountBean account) {
        Integer id = account.getId();
        // Accounts without an id cannot be deleted, so no dialog is shown for them.
        if (id != null) {
            int id2 = id.intValue();
            FragmentActivity requireActivity = fragment.requireActivity();
            Checks.checkNotNull(requireActivity);

            ConfirmDialog.show(requireActivity, "确定删除此邮箱吗？", new AccountRefreshAction(fragment, id2, account, 1), null, "确定删除", 0, 216);
        }
    }
}
