package com.ralterix.mail.ui.add;

import android.widget.ImageView;
import android.widget.TextView;

import com.ralterix.mail.databinding.ActivityAddMailBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.whzmjy.mailbox.R;

import companion.Companion;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.device.f;

import uiutil.ViewUtils;

import event.MailListEvent;

import lazyinit.LazyFactory;

import s4.AddMailClickHandler;
import s4.ViewClickListener;

import viewext.AppLog;

import x6.d;
import x6.e;

public final class AddMailActivity extends BaseActivity<ActivityAddMailBinding> {
    public static final Companion Companion = new Companion(9, 0);
    public final d viewModel = f.z(e.NONE, new LazyFactory(this, 1));

    /**
     * Runs on the main thread because it shows a toast and finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMailListChangeEvent(MailListEvent event) {
        // Only a successful event closes the screen. On failure the user stays on the form.
        if (event.success) {
            ViewUtils.showToast(this, "添加成功！");
            finish();
        }
    }

    @Override // com.ralterix.mail.ui.BaseActivity
    public final int getLayoutId() {
        return R.layout.activity_add_mail;
    }

    @Override // com.ralterix.mail.ui.BaseActivity
    public final void initData() {
    }

    @Override // com.ralterix.mail.ui.BaseActivity
    public final void initView() {
        final ActivityAddMailBinding activityAddMailBinding = (ActivityAddMailBinding) getBinding();
        // Each view gets its own AddMailClickHandler with a different second argument (0, 2, 3).
        // Keep each value paired with its view.
        AddMailClickHandler viewClickHandler = new AddMailClickHandler(this, 0);
        ImageView mustBackAny = activityAddMailBinding.mustBackAny;
        AppLog.onClick(mustBackAny, viewClickHandler);
        // HandMovementAddMailActivity uses the same listener class with 1 instead of 0, each
        // passing its own binding.
        AppLog.onClick(activityAddMailBinding.mustAddAny, new ViewClickListener(0, activityAddMailBinding, this));
        AddMailClickHandler viewClickHandler2 = new AddMailClickHandler(this, 2);
        TextView mustGetPasswordAny = activityAddMailBinding.mustGetPasswordAny;
        AppLog.onClick(mustGetPasswordAny, viewClickHandler2);
        AddMailClickHandler viewClickHandler3 = new AddMailClickHandler(this, 3);
        TextView mustHandMovementAny = activityAddMailBinding.mustHandMovementAny;
        AppLog.onClick(mustHandMovementAny, viewClickHandler3);
    }

    @Override // com.ralterix.mail.ui.BaseActivity
    public final boolean useEventBus() {
        return true;
    }
}
