/*
 * Shows a feedback form with a back button, a text field watched for edits, a submit button and
 * one further button. initView wires each to a listener built with this activity, and the watcher
 * and submit listener also receive the binding so they can reach the form's views.
 */
package com.ralterix.mail.ui.basic;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import s4.ViewClickListener;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.mail.databinding.ActivityFeedbackBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.whzmjy.mailbox.R;

import companion.ActivityCompanion;

import kotlin.jvm.internal.Intrinsics;

import listeners.FeedbackClickHandler;
import listeners.FeedbackTextWatcher;

import views.ViewHelper;

public final class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    public static final ActivityCompanion Companion = new ActivityCompanion(12, 0);

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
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
        ActivityFeedbackBinding binding = this.getBinding();
        ImageView mustBackAny = binding.mustBackAny;
        Intrinsics.checkExpressionValueIsNotNull(mustBackAny, "mustBackAny");
        ViewHelper.setOnClick(mustBackAny, new FeedbackClickHandler(this, 0));
        TextView mustContentEt = binding.mustContentEt;
        Intrinsics.checkExpressionValueIsNotNull(mustContentEt, "mustContentEt");
        // The watcher gets the whole binding, so it can reach any view on the form while the text
        // changes; it is attached once, in initView.
        mustContentEt.addTextChangedListener(new FeedbackTextWatcher(this, binding));
        ShapeTextView mustSubmitAny = binding.mustSubmitAny;
        Intrinsics.checkExpressionValueIsNotNull(mustSubmitAny, "mustSubmitAny");
        // Submit uses the generic ViewClickListener with selector 2 instead of
        // FeedbackClickHandler, and passes the binding so the handler has access to the entered
        // content.
        ViewHelper.setOnClick(mustSubmitAny, new ViewClickListener(2, this, binding));
        ShapeTextView mustGetAny = binding.mustGetAny;
        Intrinsics.checkExpressionValueIsNotNull(mustGetAny, "mustGetAny");
        // Selector 1 separates this button from the back button, which uses 0 on the same handler
        // class.
        ViewHelper.setOnClick(mustGetAny, new FeedbackClickHandler(this, 1));
    }
}
