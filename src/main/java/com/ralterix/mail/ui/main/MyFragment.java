/*
 * Builds the account and settings page by binding one MyClickAction to each tappable view, with
 * the views told apart only by their code. initData starts MyDataLoadTask. Codes 1 to 7 go to
 * views taken from the binding. Codes 8, 9 and 0 go to views found by id, and each is skipped when
 * the layout lacks that view. lazyInit changes the mail button's text and binds it with code 10.
 */
package com.ralterix.mail.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.mail.databinding.FragmentMyBinding;
import com.ralterix.mail.ui.BaseFragment;
import com.ralterix.mail.ui.viewmodel.RequestViewModel;
import com.whzmjy.mailbox.R;

import org.greenrobot.eventbus.Subscribe;

import events.MailAccountEvent;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import mainactions.MyClickAction;
import mainactions.MyDataLoadTask;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import views.ViewHelper;

public final class MyFragment extends BaseFragment<FragmentMyBinding> {
    public static final int CODE_NONE = 0;
    /**
     * Created on first read, because a detached fragment has no ViewModelStore. NONE mode means
     * reads must stay on the main thread.
     */
    public final Lazy viewModel;

    public MyFragment() {
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this).get(RequestViewModel.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initData() {
        // Runs in the fragment's lifecycleScope, so the load is cancelled if the fragment is
        // destroyed before it finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyDataLoadTask(this));
    }

    @Override
    public void initViews() {
        FragmentMyBinding binding = getBinding();
        TextView mustSettingAny = binding.mustSettingAny;
        Intrinsics.checkNotNullExpressionValue(mustSettingAny, "mustSettingAny");
        // The views share one action class and differ only by their code, numbered 1 to 7 in the
        // order they are bound here.
        ViewHelper.setOnClick(mustSettingAny, new MyClickAction(this, 1));

        FrameLayout mustLoginAny = binding.mustLoginAny;
        Intrinsics.checkNotNullExpressionValue(mustLoginAny, "mustLoginAny");
        ViewHelper.setOnClick(mustLoginAny, new MyClickAction(this, 2));

        ShapeTextView mustFeedbackAny = binding.mustFeedbackAny;
        Intrinsics.checkNotNullExpressionValue(mustFeedbackAny, "mustFeedbackAny");
        ViewHelper.setOnClick(mustFeedbackAny, new MyClickAction(this, 3));
        ShapeTextView mustContactAny = binding.mustContactAny;
        Intrinsics.checkNotNullExpressionValue(mustContactAny, "mustContactAny");
        ViewHelper.setOnClick(mustContactAny, new MyClickAction(this, 4));

        TextView mustPolicyAny = binding.mustPolicyAny;
        Intrinsics.checkNotNullExpressionValue(mustPolicyAny, "mustPolicyAny");
        ViewHelper.setOnClick(mustPolicyAny, new MyClickAction(this, 5));
        TextView mustServiceAny = binding.mustServiceAny;
        Intrinsics.checkNotNullExpressionValue(mustServiceAny, "mustServiceAny");
        ViewHelper.setOnClick(mustServiceAny, new MyClickAction(this, 6));

        ShapeTextView mustAboutAny = binding.mustAboutAny;
        Intrinsics.checkNotNullExpressionValue(mustAboutAny, "mustAboutAny");
        ViewHelper.setOnClick(mustAboutAny, new MyClickAction(this, 7));

        // These views are looked up by id rather than through the binding, so the page still works
        // with layouts that omit them. Each binding is skipped when the lookup returns null.
        View collectUserInfo = binding.getRoot().findViewById(R.id.must_collect_user_info_any);
        if (collectUserInfo != null) {
            ViewHelper.setOnClick(collectUserInfo, new MyClickAction(this, 8));
        }
        View thirdPartyInfo = binding.getRoot().findViewById(R.id.must_third_party_info_any);
        if (thirdPartyInfo != null) {
            ViewHelper.setOnClick(thirdPartyInfo, new MyClickAction(this, 9));
        }
        View backView = binding.getRoot().findViewById(R.id.iv_back);
        if (backView != null) {
            ViewHelper.setOnClick(backView, new MyClickAction(this, 0));
        }

    }

    @Override
    public void lazyInit() {
        // Shows the logged-out state: button reads "add account" and the mail info row is hidden.
        View root = getBinding().getRoot();
        TextView mineMailText = root.findViewById(R.id.btn_mine_mail);
        if (mineMailText != null) {
            mineMailText.setText("添加账号");
        }
        View mineMailInfo = root.findViewById(R.id.ll_mine_mail_info);
        if (mineMailInfo != null) {
            mineMailInfo.setVisibility(View.GONE);
        }
        // This is the same id as mineMailText, looked up again. The click binding with code 10 is
        // skipped when the layout has no such view.
        View mineMailButton = root.findViewById(R.id.btn_mine_mail);
        if (mineMailButton != null) {
            ViewHelper.setOnClick(mineMailButton, new MyClickAction(this, 10));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCurMailChangeEvent(MailAccountEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Override
    public boolean registerEventBus() {
        // Required for onCurMailChangeEvent to be delivered, which happens on the main thread.
        return true;
    }
}
