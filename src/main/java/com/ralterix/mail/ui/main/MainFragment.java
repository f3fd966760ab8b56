/*
 * Lists the user's mail accounts with MyMailAdapter in a RecyclerView. The list is loaded through
 * LoadEmailListCoroutine when the views are set up and on every refresh, whether manual or
 * triggered by a logout. Event-bus events keep the list current: an added account is inserted
 * first and selected, a removal reloads the list, and a failed connection restores the previous
 * selection. Row clicks go to onAccountClick, which tells the add and delete rows apart from
 * account rows by their id. openAddMail and confirmDeleteMail need the fragment attached, since
 * they call requireContext or requireActivity.
 */
package com.ralterix.mail.ui.main;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdHelper;

import app.mail.actions.LoadEmailListCoroutine;
import app.mail.actions.MainFragmentAction;
import app.ui.actions.AccountDeleteAction;

import com.ralterix.mail.core.MailAccountBean;
import com.ralterix.mail.databinding.FragmentMainBinding;
import com.ralterix.mail.ui.BaseFragment;
import com.ralterix.mail.ui.add.AddMailActivity;
import com.ralterix.mail.ui.main.adapter.MyMailAdapter;
import com.ralterix.mail.ui.viewmodel.RequestViewModel;
import com.ralterix.mail.views.MyMailEmptyView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.whzmjy.mailbox.R;

import dialog.ConfirmDialog;

import events.ConnectMailFailEvent;
import events.LogoutEvent;
import events.MailListChangeEvent;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlinx.coroutines.CoroutineStart;


public final class MainFragment extends BaseFragment<FragmentMainBinding> implements OnRefreshListener {
    public static final int CODE_NONE = 0;
    /**
     * Built on first read, because a detached fragment cannot hand out ViewModels. NONE mode means
     * reads must stay on the main thread.
     */
    public final Lazy viewModel;
    public final ArrayList<MailAccountBean> mailList = new ArrayList<>();
    /**
     * Field initializers run in order, so mailList is set before the adapter is built over it.
     * Swapping the two lines would hand the adapter null.
     */
    public final MyMailAdapter adapter = new MyMailAdapter(R.layout.item_my_mail, this.mailList);

    public MainFragment() {
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this).get(RequestViewModel.class));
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
        FragmentMainBinding binding = getBinding();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        MyMailEmptyView emptyView = new MyMailEmptyView(context);
        // Code 1 is the same action that onAccountClick runs for the add row, so the empty view's
        // add control and that row behave alike.
        emptyView.addAction = new MainFragmentAction(this, 1);
        adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener((quickAdapter, view, position) -> onAccountClick(position));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // With this listener set, both a pull-down and autoRefresh reach onRefresh.
        binding.smartRefreshLayout.setOnRefreshListener(this);

        // 加载数据
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadEmailListCoroutine(this));
    }

    @Override
    public void lazyInit() {
        // requireActivity throws IllegalStateException when the fragment has no activity, so the
        // banner can only be requested while the fragment is attached.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FrameLayout frameLayout = getBinding().mustAdFl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mustAdFl");
        AdHelper.showBannerAd(activity, frameLayout, new MainFragmentAction(this, 4));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // Launched in the fragment's lifecycleScope, so a load that is still running is cancelled
        // when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadEmailListCoroutine(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onConnectMailFailEvent(ConnectMailFailEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // A failed connection goes back to the row selected before.
        if (adapter.previousPosition != adapter.selectedPosition) {
            adapter.selectAccount(adapter.previousPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLogoutEvent(LogoutEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        getBinding().smartRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMailListChangeEvent(MailListChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        MailAccountBean account = event.account;
        boolean isAdd = event.added;
        if (isAdd) {
            // An add event with no account changes nothing. Otherwise the account goes to index 0
            // and is selected, pushing every existing row down by one. For example, three rows
            // become four, with the new account first.
            if (account == null) {
                this.adapter.getClass();
            } else {
                adapter.getData().add(0, account);
                adapter.selectAccount(0);
            }
        } else {
            // The list is loaded again: with no mailbox left it is empty (the empty view), not the
            // rows 添加新邮箱 and 删除此邮箱, which must not become the selected mailbox.
            onRefresh(getBinding().smartRefreshLayout);
        }
    }

    public static final void openAddMail(MainFragment fragment) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        AddMailActivity.start(context);
    }

    /**
     * An account whose id is null gets no dialog. Otherwise the unboxed id and the account are
     * handed to AccountDeleteAction for the dialog.
     */
    public static final void confirmDeleteMail(MainFragment fragment, MailAccountBean account) {
        Integer id = account.getId();
        if (id != null) {
            int accountId = id.intValue();
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNull(activity);

            ConfirmDialog.show(activity, "确定删除此邮箱吗？", new AccountDeleteAction(fragment, accountId, account, 1), null, "确定删除", 0);
        }
    }

    /**
     * Opens the account: it becomes the current one.
     */
    public static final void openAccount(MainFragment fragment, MailAccountBean account) {
        // indexOf matches by equals and returns -1 when the account is not in mailList. That -1 is
        // then passed to selectAccount unchanged.
        fragment.adapter.selectAccount(fragment.mailList.indexOf(account));
    }

    /**
     * The row "添加新邮箱" (-1) adds a mailbox, "删除此邮箱" (-2) asks to delete the current
     * account, any other row opens its account.
     */
    private void onAccountClick(int position) {
        MailAccountBean account = adapter.getData().get(position);
        Integer id = account.getId();
        // Comparing an Integer with an int literal unboxes it, so values are compared, not
        // references. The null check comes first because unboxing null would throw, and null ids
        // fall through to openAccount.
        if (id != null && id == -1) {
            new MainFragmentAction(this, 1).invoke();
        } else if (id != null && id == -2) {
            // Deletion targets the selected account, not the clicked row.
            confirmDeleteMail(this, adapter.getData().get(adapter.selectedPosition));
        } else {
            openAccount(this, account);
        }
    }
}
