/*
 * Shows the About screen: a back button, a version line built from the distribution channel, up to
 * four link rows and an extra-info block filled asynchronously. Config and ClientConfig are
 * resolved lazily from the global Koin container. initView reads both, wires every clickable view
 * to one handler class told apart by an integer, and launches a coroutine on the lifecycle scope
 * that loads data into the extra-info layout. initData is empty, so all setup lives in initView.
 */
package com.ralterix.mail.ui.basic;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.channel.AppConfig;

import appconfig.Config;

import clientconfig.ClientConfig;

import com.ralterix.android.extrainfo.ExtraInfoBinder;
import com.ralterix.android.extrainfo.ExtraInfoLayout;
import com.ralterix.android.extrainfo.LoadExtraInfoTask;
import com.ralterix.mail.databinding.ActivityAboutBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.whzmjy.mailbox.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import companion.ActivityCompanion;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import listeners.AboutClickHandler;
import listeners.AboutInfoCallback;

import views.ViewHelper;

public final class AboutActivity extends BaseActivity<ActivityAboutBinding> implements KoinComponent {

    public static final ActivityCompanion Companion = new ActivityCompanion(11, 0);
    /**
     * Resolved on the first getValue, inside initView, and cast there to AppConfig, so the bound
     * Config must be an AppConfig or a ClassCastException is thrown.
     */
    public final Lazy appConfig = KoinJavaComponent.inject(Config.class);
    public final Lazy clientConfig = KoinJavaComponent.inject(ClientConfig.class);

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public final Koin getKoin() {
        // Returns the global Koin context, so this component resolves from the same container as
        // the inject calls on the fields.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ActivityAboutBinding binding = this.getBinding();
        ImageView mustBackAny = binding.mustBackAny;
        Intrinsics.checkExpressionValueIsNotNull(mustBackAny, "mustBackAny");
        ViewHelper.setOnClick(mustBackAny, new AboutClickHandler(this, 0));
        // concat is called on the channel, so readChannel must return non-null or initView fails
        // with a NullPointerException.
        String channel = ((AppConfig)this.appConfig.getValue()).readChannel();
        // The fixed suffix keeps its leading space, so a channel "abc" becomes "abc" followed by a
        // space and the suffix.
        String versionText = channel.concat(" v1.0.2 V6");
        binding.versionText.setText(versionText);
        // The four rows are looked up by id on the root rather than through binding fields; a row
        // absent from the layout is skipped without error.
        View collectUserInfoRow = binding.getRoot().findViewById(R.id.must_collect_user_info_any);
        if(collectUserInfoRow != null) {
            ViewHelper.setOnClick(collectUserInfoRow, new AboutClickHandler(this, 1));
        }
        View thirdPartyInfoRow = binding.getRoot().findViewById(R.id.must_third_party_info_any);
        if(thirdPartyInfoRow != null) {
            ViewHelper.setOnClick(thirdPartyInfoRow, new AboutClickHandler(this, 2));
        }
        View serviceRow = binding.getRoot().findViewById(R.id.must_service_any);
        if(serviceRow != null) {
            ViewHelper.setOnClick(serviceRow, new AboutClickHandler(this, 3));
        }
        View policyRow = binding.getRoot().findViewById(R.id.must_policy_any);
        if(policyRow != null) {
            ViewHelper.setOnClick(policyRow, new AboutClickHandler(this, 4));
        }
        ExtraInfoLayout extraInfoLayout = binding.extraInfoLayout;
        Intrinsics.checkExpressionValueIsNotNull(extraInfoLayout, "extraInfoLayout");
        // The binder wraps the layout so the loading task can write into it.
        ExtraInfoBinder binder = new ExtraInfoBinder(extraInfoLayout);
        // Work launched in the lifecycle scope is cancelled when the activity is destroyed, so the
        // load never outlives the screen.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        String projectId = ((ClientConfig)clientConfig.getValue()).projectId;
        String appClient = ((ClientConfig)clientConfig.getValue()).appClient;
        AboutInfoCallback callback = new AboutInfoCallback(this);
        // These checks throw before anything is launched if the scope or either ClientConfig field
        // is null, so a bad config fails here rather than inside the coroutine.
        Intrinsics.checkNotNullParameter(lifecycleScope, "scope");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(appClient, "appClient");
        // CoroutineStart.DEFAULT schedules the task immediately; it receives the binder, the
        // callback and both config values.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadExtraInfoTask(binder, callback, projectId, appClient, null));
    }
}
