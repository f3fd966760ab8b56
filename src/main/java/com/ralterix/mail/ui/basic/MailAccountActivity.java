package com.ralterix.mail.ui.basic;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.mail.core.MailAccountBean;
import com.ralterix.mail.databinding.ActivityMailAccountBinding;
import com.ralterix.mail.databinding.LayoutMyMailEmptyViewBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.ralterix.mail.ui.main.adapter.MyMailAdapter;
import com.ralterix.mail.views.MyMailEmptyView;
import com.whzmjy.mailbox.R;

import common.Coroutines;
import common.Extensions;

import companion.ActivityCompanion;

import dialog.ConfirmDialog;

import events.ConnectMailFailEvent;
import events.MailListChangeEvent;

import factory.LazyFactory;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import app.ui.actions.AccountAddAction;
import app.ui.actions.AccountClickHandler;
import listeners.DeleteAccountAction;
import app.ui.actions.EmailListLoadJob;
import listeners.MailItemClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import views.ViewClicks;

/**
 * Mail account list screen. EventBus events for failed connects and list changes are handled on
 * the main thread.
 */
public final class MailAccountActivity extends BaseActivity<ActivityMailAccountBinding> {

    public static final ActivityCompanion Companion = new ActivityCompanion(14, 0);
    public final Lazy viewModel$delegate = Extensions.lazy(LazyThreadSafetyMode.NONE, new LazyFactory(this, 5));
    /**
     * This list is handed to the adapter at construction.
     */
    public final ArrayList mailAccounts = new ArrayList();
    public final MyMailAdapter mailAdapter = new MyMailAdapter(R.layout.item_my_mail, this.mailAccounts);

    /**
     * After a failed connect, the adapter's lastPosition is re-selected, unless it is already the
     * selected one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onConnectMailFailEvent(ConnectMailFailEvent connectMailFailEvent) {
        Intrinsics.checkNotNullParameter(connectMailFailEvent, "event");
        MyMailAdapter adapter = this.mailAdapter;
        int lastPosition = adapter.lastPosition;
        if(lastPosition != adapter.selectedPosition) {
            adapter.select(lastPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMailListChangeEvent(MailListChangeEvent mailListChangeEvent) {
        Intrinsics.checkNotNullParameter(mailListChangeEvent, "event");
        MyMailAdapter adapter = this.mailAdapter;
        MailAccountBean account = mailListChangeEvent.mAccount;
        // A new account is inserted at index 0 and selected. An "added" event with no account is
        // ignored.
        if(mailListChangeEvent.mAdded) {
            if(account == null) {
                adapter.getClass();
                return;
            }
            adapter.d.add(0, account);
            adapter.select(0);
            return;
        }
        // For a removal event, the event's account is passed on as is, even when null.
        adapter.removeAccount(account);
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
        ActivityMailAccountBinding binding = (ActivityMailAccountBinding)this.getBinding();
        ImageView backImageView = binding.mustBackAny;
        Intrinsics.checkExpressionValueIsNotNull(backImageView, "mustBackAny");
        ViewClicks.bindClick(backImageView, new AccountClickHandler(this, 0));
        ShapeLinearLayout btnAddMail = binding.btnAddMail;
        Intrinsics.checkExpressionValueIsNotNull(btnAddMail, "btnAddMail");
        ViewClicks.bindClick(btnAddMail, new AccountClickHandler(this, 2));
        // The empty view keeps an add callback, but its own add button is hidden when its binding
        // exists. If the binding is null, the hide is skipped.
        MyMailEmptyView myMailEmptyView = new MyMailEmptyView(this);
        myMailEmptyView.setOnAddClick(new AccountAddAction(this, 2));
        LayoutMyMailEmptyViewBinding emptyBinding = myMailEmptyView.binding;
        View addButton;
        if(emptyBinding != null) {
            addButton = emptyBinding.addButton;
        }
        else {
            addButton = null;
        }
        if(addButton != null) {
            addButton.setVisibility(View.GONE);
        }
        BaseQuickAdapter adapter = this.mailAdapter;
        adapter.m(myMailEmptyView);
        adapter.g = new MailItemClickListener(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.getItemDecorationCount();
        // The layout manager is set before the adapter, so the first data bind already has a
        // layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Taps on this child id inside a row go to the child-click listener set below rather than
        // the row listener.
        int deleteButtonId = (new int[]{R.id.btn_item_my_mail_del})[0];
        adapter.i.add(deleteButtonId);
        adapter.h = new MailItemClickListener(this);
        // The delete button is optional in the layout and is bound only if found.
        View deleteAll = binding.getRoot().findViewById(R.id.btn_delete);
        if(deleteAll != null) {
            Extensions.bindClick(deleteAll, new AccountClickHandler(this, 4));
        }
        // Accounts load asynchronously in the lifecycle scope, so the list starts empty and the
        // empty view shows first.
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new EmailListLoadJob(this, null), 3);
    }

    @Override
    public final boolean isSwipeEnabled() {
        return true;
    }

    /**
     * An account without an id is never offered for deletion: no dialog opens. The prompt names
     * the account's mail address.
     */
    public final void confirmDelete(MailAccountBean mailAccount) {
        Integer id = mailAccount.getId();
        if(id != null) {
            int iIntValue = id;
            String strX = "确定删除\n" + mailAccount.getMailAccount() + "吗？";
            int color = this.getColor(R.color.colorPrimary);
            ConfirmDialog.show(this, strX, new DeleteAccountAction(this, iIntValue, mailAccount, 0), null, "确定", color, 88);
        }
    }
}
