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

/**
 * The "my" page: settings, login, feedback, policy and about entries, each routed through
 * MyClickAction by a code.
 */
public final class MyFragment extends BaseFragment<FragmentMyBinding> {
    public static final int CODE_NONE = 0;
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
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyDataLoadTask(this));
    }

    @Override
    public void initViews() {
        final FragmentMyBinding mBinding = (FragmentMyBinding) getBinding();
        TextView mustSettingAny = mBinding.mustSettingAny;
        Intrinsics.checkNotNullExpressionValue(mustSettingAny, "mustSettingAny");
        // MyClickAction codes 0 to 10 each select one action; keep codes unique across this
        // fragment.
        ViewHelper.setOnClick(mustSettingAny, new MyClickAction(this, 1));

        FrameLayout mustLoginAny = mBinding.mustLoginAny;
        Intrinsics.checkNotNullExpressionValue(mustLoginAny, "mustLoginAny");
        ViewHelper.setOnClick(mustLoginAny, new MyClickAction(this, 2));

        ShapeTextView mustFeedbackAny = mBinding.mustFeedbackAny;
        Intrinsics.checkNotNullExpressionValue(mustFeedbackAny, "mustFeedbackAny");
        ViewHelper.setOnClick(mustFeedbackAny, new MyClickAction(this, 3));
        ShapeTextView mustContactAny = mBinding.mustContactAny;
        Intrinsics.checkNotNullExpressionValue(mustContactAny, "mustContactAny");
        ViewHelper.setOnClick(mustContactAny, new MyClickAction(this, 4));

        TextView mustPolicyAny = mBinding.mustPolicyAny;
        Intrinsics.checkNotNullExpressionValue(mustPolicyAny, "mustPolicyAny");
        ViewHelper.setOnClick(mustPolicyAny, new MyClickAction(this, 5));
        TextView mustServiceAny = mBinding.mustServiceAny;
        Intrinsics.checkNotNullExpressionValue(mustServiceAny, "mustServiceAny");
        ViewHelper.setOnClick(mustServiceAny, new MyClickAction(this, 6));

        ShapeTextView mustAboutAny = mBinding.mustAboutAny;
        Intrinsics.checkNotNullExpressionValue(mustAboutAny, "mustAboutAny");
        ViewHelper.setOnClick(mustAboutAny, new MyClickAction(this, 7));

        // These views exist only in some layouts, so each is bound only when found.
        View findViewById = mBinding.getRoot().findViewById(R.id.must_collect_user_info_any);
        if (findViewById != null) {
            ViewHelper.setOnClick(findViewById, new MyClickAction(this, 8));
        }
        View findViewById2 = mBinding.getRoot().findViewById(R.id.must_third_party_info_any);
        if (findViewById2 != null) {
            ViewHelper.setOnClick(findViewById2, new MyClickAction(this, 9));
        }
        View findViewById3 = mBinding.getRoot().findViewById(R.id.iv_back);
        if (findViewById3 != null) {
            ViewHelper.setOnClick(findViewById3, new MyClickAction(this, 0));
        }

    }

    @Override
    public void lazyInit() {
        // Shows the logged-out state: button reads "add account" and the mail info row is hidden
        // (8 is GONE).
        View inflate = ((FragmentMyBinding) getBinding()).getRoot();
        TextView textView = inflate.findViewById(R.id.btn_mine_mail);
        if (textView != null) {
            textView.setText("添加账号");
        }
        View mineMailInfo = inflate.findViewById(R.id.ll_mine_mail_info);
        if (mineMailInfo != null) {
            mineMailInfo.setVisibility(8);
        }
        View findViewById = inflate.findViewById(R.id.btn_mine_mail);
        if (findViewById != null) {
            // Looked up again by the same id, so it is the same button as above.
            ViewHelper.setOnClick(findViewById, new MyClickAction(this, 10));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCurMailChangeEvent(MailAccountEvent event) {
        // Accepted only so the subscription is valid; the event changes nothing here.
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }
}
