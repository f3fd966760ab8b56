package com.ralterix.mail.ui.basic;

import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.mail.databinding.ActivitySettingBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.whzmjy.mailbox.R;

import common.Coroutines;
import common.Extensions;

import companion.ActivityCompanion;

import factory.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import app.ui.actions.SettingClickHandler;
import app.ui.actions.SettingProfileCollector;

import views.ViewClicks;

/**
 * Settings screen with back, logout and exit buttons. Handler indexes 0 to 2 tell them apart.
 */
public final class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    public static final ActivityCompanion Companion = new ActivityCompanion(15, 0);
    /**
     * The view model is created on first read. NONE mode gives no locking, so reads must stay on
     * one thread.
     */
    public final Lazy viewModel = Extensions.lazy(LazyThreadSafetyMode.NONE, new LazyFactory(this, 6));

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final void initData() {
        // Profile data is collected only while the lifecycle scope is alive, and collection stops
        // when the activity is destroyed.
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SettingProfileCollector(this, null), 3);
    }

    @Override
    public final void initView() {
        ActivitySettingBinding binding = (ActivitySettingBinding)this.getBinding();
        ImageView mustBackAny = binding.mustBackAny;
        Intrinsics.checkExpressionValueIsNotNull(mustBackAny, "mustBackAny");
        ViewClicks.bindClick(mustBackAny, new SettingClickHandler(this, 0));
        ShapeTextView mustLogoutAny = binding.mustLogoutAny;
        Intrinsics.checkExpressionValueIsNotNull(mustLogoutAny, "mustLogoutAny");
        ViewClicks.bindClick(mustLogoutAny, new SettingClickHandler(this, 1));
        ShapeTextView mustExitAny = binding.mustExitAny;
        Intrinsics.checkExpressionValueIsNotNull(mustExitAny, "mustExitAny");
        ViewClicks.bindClick(mustExitAny, new SettingClickHandler(this, 2));
    }
}
