/*
 * Lists the user's mail accounts in a RecyclerView through MyMailAdapter, which is given the
 * accounts list at construction. initView sets up the empty view, item clicks, per-item delete
 * clicks and optional buttons, then launches loadAccounts on the lifecycle scope. confirmDelete
 * asks for confirmation before handing an account to AccountDeleteAction. The two @Subscribe
 * methods receive EventBus events on the main thread and adjust the adapter's selection or
 * contents when a connection fails or an account is added or removed.
 */
package com.ralterix.mail.ui.basic;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.mail.core.MailAccountBean;
import com.ralterix.mail.databinding.ActivityMailAccountBinding;
import com.ralterix.mail.databinding.LayoutMyMailEmptyViewBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.ralterix.mail.ui.main.adapter.MyMailAdapter;
import com.ralterix.mail.ui.viewmodel.RequestViewModel;
import com.ralterix.mail.views.MyMailEmptyView;
import com.whzmjy.mailbox.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import companion.ActivityCompanion;

import dialog.ConfirmDialog;

import events.ConnectMailFailEvent;
import events.MailListChangeEvent;

import kotlin.LazyKt;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import app.ui.actions.AccountAddAction;
import app.ui.actions.AccountClickHandler;
import app.ui.actions.AccountDeleteAction;
import app.ui.actions.LoadAccountsKt;
import listeners.MailItemClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import views.ViewHelper;

public final class MailAccountActivity extends BaseActivity<ActivityMailAccountBinding> {

    public static final ActivityCompanion Companion = new ActivityCompanion(14, 0);
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this).get(RequestViewModel.class));
    public final ArrayList<MailAccountBean> accounts = new ArrayList<>();
    /**
     * Field initializers run in order, so accounts already exists when the adapter receives it.
     */
    public final MyMailAdapter mailAdapter = new MyMailAdapter(R.layout.item_my_mail, this.accounts);

    public static void start(Context context) {
        context.startActivity(new Intent(context, MailAccountActivity.class));
    }

    public final RequestViewModel getRequestViewModel() {
        return (RequestViewModel) viewModel.getValue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onConnectMailFailEvent(ConnectMailFailEvent connectMailFailEvent) {
        Intrinsics.checkNotNullParameter(connectMailFailEvent, "event");
        // If a failed connection follows a selection change, selection returns to the earlier
        // position; if both positions are equal, nothing changes.
        int lastPosition = mailAdapter.previousPosition;
        if(lastPosition != mailAdapter.selectedPosition) {
            mailAdapter.selectAccount(lastPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMailListChangeEvent(MailListChangeEvent mailListChangeEvent) {
        Intrinsics.checkNotNullParameter(mailListChangeEvent, "event");
        MailAccountBean account = mailListChangeEvent.account;
        // Any event not flagged as added is treated as a removal; an add event with a null account
        // is ignored.
        if(mailListChangeEvent.added) {
            if(account == null) {
                return;
            }
            // Inserting at index 0 puts the new account first, so selecting position 0 selects it.
            mailAdapter.getData().add(0, account);
            mailAdapter.selectAccount(0);
            return;
        }
        mailAdapter.removeAccount(account);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_mail_account;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ActivityMailAccountBinding binding = this.getBinding();
        ImageView backImageView = binding.mustBackAny;
        Intrinsics.checkExpressionValueIsNotNull(backImageView, "mustBackAny");
        ViewHelper.setOnClick(backImageView, new AccountClickHandler(this, 0));
        ShapeLinearLayout btnAddMail = binding.btnAddMail;
        Intrinsics.checkExpressionValueIsNotNull(btnAddMail, "btnAddMail");
        ViewHelper.setOnClick(btnAddMail, new AccountClickHandler(this, 2));
        MyMailEmptyView myMailEmptyView = new MyMailEmptyView(this);
        myMailEmptyView.addAction = new AccountAddAction(this, 2);
        LayoutMyMailEmptyViewBinding emptyBinding = myMailEmptyView.binding;
        View addButton;
        // The empty view's binding may be null, so its add button is hidden only when present,
        // leaving btnAddMail as this screen's add entry.
        if(emptyBinding != null) {
            addButton = emptyBinding.addButton;
        }
        else {
            addButton = null;
        }
        if(addButton != null) {
            addButton.setVisibility(View.GONE);
        }
        // BaseQuickAdapter shows this view whenever it has no items.
        mailAdapter.setEmptyView(myMailEmptyView);
        // One listener class serves both whole-item clicks and child clicks. Child clicks fire
        // only for ids registered with addChildClickViewIds, here the per-item delete button.
        mailAdapter.setOnItemClickListener(new MailItemClickListener(this));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mailAdapter);
        mailAdapter.addChildClickViewIds(R.id.btn_item_my_mail_del);
        mailAdapter.setOnItemChildClickListener(new MailItemClickListener(this));
        // The delete-all button is looked up by id and wired only if the layout contains it.
        View deleteAll = binding.getRoot().findViewById(R.id.btn_delete);
        if(deleteAll != null) {
            ViewHelper.setOnClick(deleteAll, new AccountClickHandler(this, 4));
        }
        // loadAccounts is a suspend function run with the coroutine's continuation; it is
        // cancelled with the lifecycle scope when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadAccountsKt.loadAccounts(this, continuation));
    }

    @Override
    public final boolean isSwipeEnabled() {
        return true;
    }

    /**
     * An account whose id is null is not offered for deletion; otherwise the prompt embeds the
     * account address between a fixed prefix and suffix. The confirm action receives both the
     * unboxed id and the bean.
     */
    public final void confirmDelete(MailAccountBean mailAccount) {
        Integer id = mailAccount.getId();
        if(id != null) {
            int accountId = id;
            String prompt = "确定删除\n" + mailAccount.getMailAccount() + "吗？";
            int color = this.getColor(R.color.colorPrimary);
            ConfirmDialog.show(this, prompt, new AccountDeleteAction(this, accountId, mailAccount, 0), null, "确定", color);
        }
    }
}
