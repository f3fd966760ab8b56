/*
 * Screen for adding a mail account that wires its back, add, get-password and manual-entry views
 * to click handlers and supplies a RequestViewModel on demand. It listens on the event bus, and
 * when a MailListChangeEvent reports an added account it shows a success toast and closes itself.
 */
package com.ralterix.mail.ui.add;

import android.content.Context;
import android.content.Intent;

import com.ralterix.mail.databinding.ActivityAddMailBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.whzmjy.mailbox.R;

import companion.AddMailCompanion;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.lifecycle.ViewModelProvider;

import util.ToastUtils;

import events.MailListChangeEvent;

import com.ralterix.mail.ui.viewmodel.RequestViewModel;

import s4.AddMailClickHandler;
import s4.ViewClickListener;

import views.ViewHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class AddMailActivity extends BaseActivity<ActivityAddMailBinding> {
    public static final AddMailCompanion Companion = new AddMailCompanion(9, 0);
    /**
     * Built on first getValue without locking, so it is meant for the main thread;
     * ViewModelProvider(this) keeps the same instance across configuration changes of this
     * activity.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this).get(RequestViewModel.class));

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddMailActivity.class));
    }

    public final RequestViewModel getRequestViewModel() {
        return (RequestViewModel) viewModel.getValue();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where the toast and finish must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMailListChangeEvent(MailListChangeEvent event) {
        // Events whose added flag is false leave the screen open.
        if (event.added) {
            ToastUtils.showToast(this, "添加成功！");
            finish();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_mail;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        final ActivityAddMailBinding binding = getBinding();
        ViewHelper.setOnClick(binding.mustBackAny, new AddMailClickHandler(this, 0));
        // Unlike the other three views, the add button's listener receives the binding as well as
        // the activity.
        ViewHelper.setOnClick(binding.mustAddAny, new ViewClickListener(0, binding, this));
        ViewHelper.setOnClick(binding.mustGetPasswordAny, new AddMailClickHandler(this, 2));
        ViewHelper.setOnClick(binding.mustHandMovementAny, new AddMailClickHandler(this, 3));
    }

    @Override
    public final boolean registerEventBus() {
        return true;
    }
}
