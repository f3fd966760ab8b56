package com.ralterix.mail.ui.basic;

import android.widget.ImageView;
import android.widget.TextView;

import s4.ViewClickListener;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.mail.databinding.ActivityFeedbackBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.whzmjy.mailbox.R;

import common.Extensions;

import companion.ActivityCompanion;

import factory.LazyFactory;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import listeners.FeedbackClickHandler;
import listeners.FeedbackTextWatcher;

import views.ViewClicks;

/**
 * Feedback screen with a back button, a content field, a submit button and a second action button.
 */
public final class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    public static final ActivityCompanion Companion = new ActivityCompanion(12, 0);

    public FeedbackActivity() {
        Extensions.lazy(LazyThreadSafetyMode.NONE, new LazyFactory(this, 3));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ActivityFeedbackBinding binding = (ActivityFeedbackBinding)this.getBinding();
        ImageView mustBackAny = binding.mustBackAny;
        Intrinsics.checkExpressionValueIsNotNull(mustBackAny, "mustBackAny");
        ViewClicks.bindClick(mustBackAny, new FeedbackClickHandler(this, 0));
        TextView mustContentEt = binding.mustContentEt;
        Intrinsics.checkExpressionValueIsNotNull(mustContentEt, "mustContentEt");
        // The watcher is attached during setup, so every edit to the content is observed before
        // any submit click.
        mustContentEt.addTextChangedListener(new FeedbackTextWatcher(this, binding));
        ShapeTextView mustSubmitAny = binding.mustSubmitAny;
        Intrinsics.checkExpressionValueIsNotNull(mustSubmitAny, "mustSubmitAny");
        // Submit uses a shared listener class whose first argument, 2, selects its behaviour. It
        // also gets the binding along with the activity.
        ViewClicks.bindClick(mustSubmitAny, new ViewClickListener(2, this, binding));
        ShapeTextView mustGetAny = binding.mustGetAny;
        Intrinsics.checkExpressionValueIsNotNull(mustGetAny, "mustGetAny");
        ViewClicks.bindClick(mustGetAny, new FeedbackClickHandler(this, 1));
    }
}
