/*
 * Shows the settings screen with back, logout and exit buttons. Each button is wired to
 * SettingClickHandler with its own integer selector. initData launches watchAccountState, a
 * suspend function given this activity, on the lifecycle scope. getRequestViewModel exposes the
 * RequestViewModel, which is created on first access and scoped to this activity.
 */
package com.ralterix.mail.ui.basic;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.mail.databinding.ActivitySettingBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.ralterix.mail.ui.viewmodel.RequestViewModel;
import com.whzmjy.mailbox.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import companion.ActivityCompanion;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import app.ui.actions.SettingClickHandler;
import app.ui.actions.WatchAccountStateKt;

import views.ViewHelper;

public final class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    public static final ActivityCompanion Companion = new ActivityCompanion(15, 0);
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must not race across
     * threads.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this).get(RequestViewModel.class));

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    public final RequestViewModel getRequestViewModel() {
        return (RequestViewModel) viewModel.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final void initData() {
        // Started in initData rather than initView; the watch ends when the lifecycle scope is
        // cancelled on destroy.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WatchAccountStateKt.watchAccountState(this, continuation));
    }

    @Override
    public final void initView() {
        ActivitySettingBinding binding = this.getBinding();
        ImageView mustBackAny = binding.mustBackAny;
        Intrinsics.checkExpressionValueIsNotNull(mustBackAny, "mustBackAny");
        // Selectors 0, 1 and 2 separate the back, logout and exit buttons on one handler class.
        ViewHelper.setOnClick(mustBackAny, new SettingClickHandler(this, 0));
        ShapeTextView mustLogoutAny = binding.mustLogoutAny;
        Intrinsics.checkExpressionValueIsNotNull(mustLogoutAny, "mustLogoutAny");
        ViewHelper.setOnClick(mustLogoutAny, new SettingClickHandler(this, 1));
        ShapeTextView mustExitAny = binding.mustExitAny;
        Intrinsics.checkExpressionValueIsNotNull(mustExitAny, "mustExitAny");
        ViewHelper.setOnClick(mustExitAny, new SettingClickHandler(this, 2));
    }
}
