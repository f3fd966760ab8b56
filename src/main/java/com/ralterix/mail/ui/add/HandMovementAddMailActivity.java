/*
 * Screen for adding a mail account by hand, with a back control, two selectable option images, a
 * focus-watched input and an add button. Both option images start selected, each has its own
 * SelectClickHandler, and the add button's listener gets the binding and this activity. A
 * RequestViewModel is created lazily, and serviceType starts as OTHER until something assigns it.
 */
package com.ralterix.mail.ui.add;

import android.content.Context;
import android.content.Intent;

import com.ralterix.mail.core.MailServiceType;
import com.ralterix.mail.databinding.ActivityHandMovementAddMailBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.whzmjy.mailbox.R;

import companion.AddMailCompanion;

import androidx.lifecycle.ViewModelProvider;

import com.ralterix.mail.ui.viewmodel.RequestViewModel;

import addmail.FocusChangeHandler;
import addmail.SelectClickHandler;
import s4.HandMovementClickHandler;
import s4.ViewClickListener;

import views.ViewHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class HandMovementAddMailActivity extends BaseActivity<ActivityHandMovementAddMailBinding> {
    public static final AddMailCompanion Companion = new AddMailCompanion(10, 0);
    /**
     * Same lazy, unsynchronized, activity-scoped RequestViewModel setup as the other add screen.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this).get(RequestViewModel.class));
    public MailServiceType serviceType = MailServiceType.OTHER;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HandMovementAddMailActivity.class));
    }

    public final RequestViewModel getRequestViewModel() {
        return (RequestViewModel) viewModel.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_hand_movement_add_mail;
    }

    @Override
    public final void initView() {
        final ActivityHandMovementAddMailBinding binding = getBinding();
        // Both options are marked selected before any click handler is attached, so the screen
        // opens with both on.
        binding.firstSelectImage.setSelected(true);
        binding.secondSelectImage.setSelected(true);
        ViewHelper.setOnClick(binding.mustBackAny, new HandMovementClickHandler(this, 0));
        // One handler class serves both images, built with index 0 here and 1 below.
        ViewHelper.setOnClick(binding.firstSelectImage, new SelectClickHandler(binding, 0));
        ViewHelper.setOnClick(binding.secondSelectImage, new SelectClickHandler(binding, 1));
        // Focus changes on the input go to FocusChangeHandler together with the binding and this
        // activity.
        binding.focusInput.setOnFocusChangeListener(new FocusChangeHandler(binding, this));
        ViewHelper.setOnClick(binding.mustAddAny, new ViewClickListener(1, binding, this));
    }

    @Override
    public final void initData() {
    }
}
