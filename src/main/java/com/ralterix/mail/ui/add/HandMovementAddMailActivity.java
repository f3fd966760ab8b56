package com.ralterix.mail.ui.add;

import android.widget.ImageView;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.mail.core.MailServiceType;
import com.ralterix.mail.databinding.ActivityHandMovementAddMailBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.whzmjy.mailbox.R;

import companion.Companion;

import app.device.f;

import lazyinit.LazyFactory;

import addmail.BackClickHandler;
import addmail.FocusChangeHandler;
import addmail.SelectClickHandler;
import s4.ViewClickListener;

import viewext.AppLog;

import x6.d;
import x6.e;

public final class HandMovementAddMailActivity extends BaseActivity<ActivityHandMovementAddMailBinding> {
    public static final Companion Companion = new Companion(10, 0);
    public final d viewModel = f.z(e.NONE, new LazyFactory(this, 2));
    /**
     * Stays OTHER until something in this activity assigns a different type.
     */
    public MailServiceType serviceType = MailServiceType.OTHER;

    @Override // com.ralterix.mail.ui.BaseActivity
    public final int getLayoutId() {
        return R.layout.activity_hand_movement_add_mail;
    }

    @Override // com.ralterix.mail.ui.BaseActivity
    public final void initView() {
        final ActivityHandMovementAddMailBinding activityHandMovementAddMailBinding = (ActivityHandMovementAddMailBinding) getBinding();
        // Both select images start selected before any click handler is attached.
        activityHandMovementAddMailBinding.firstSelectImage.setSelected(true);
        activityHandMovementAddMailBinding.secondSelectImage.setSelected(true);
        ImageView mustBackAny = activityHandMovementAddMailBinding.mustBackAny;
        AppLog.onClick(mustBackAny, new BackClickHandler(this, 0));
        // The two SelectClickHandler instances share the binding and differ only in index: 0 for
        // the first image, 1 for the second.
        AppLog.onClick(activityHandMovementAddMailBinding.firstSelectImage, new SelectClickHandler(activityHandMovementAddMailBinding, 0));
        AppLog.onClick(activityHandMovementAddMailBinding.secondSelectImage, new SelectClickHandler(activityHandMovementAddMailBinding, 1));
        activityHandMovementAddMailBinding.focusInput.setOnFocusChangeListener(new FocusChangeHandler(activityHandMovementAddMailBinding, this));
        ShapeTextView mustAddAny = activityHandMovementAddMailBinding.mustAddAny;
        // Same listener class as in AddMailActivity, created here with mode 1 and this screen's
        // binding.
        AppLog.onClick(mustAddAny, new ViewClickListener(1, activityHandMovementAddMailBinding, this));
    }

    @Override // com.ralterix.mail.ui.BaseActivity
    public final void initData() {
    }
}
