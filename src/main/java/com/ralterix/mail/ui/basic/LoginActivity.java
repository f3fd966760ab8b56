/*
 * Runs a phone-and-code login screen. initView wires four buttons and two text watchers to handler
 * objects built with this activity. updateLoginButtonState enables login only when both fields
 * have text. checkPrivacyThen runs an action directly if the privacy box is ticked, otherwise it
 * first shows a modal agreement dialog. startCountdown drives the send-code label once per second
 * through the countdown and canSendCode fields. The RequestViewModel is created on first access
 * and scoped to this activity through ViewModelProvider.
 */
package com.ralterix.mail.ui.basic;

import app.feedback.DialogAction;

import dialogs.AgreementDialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.mail.databinding.ActivityLoginBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.ralterix.mail.ui.viewmodel.RequestViewModel;
import com.whzmjy.mailbox.R;

import kotlin.LazyKt;

import companion.ActivityCompanion;

import widget.DialogClickListener;
import app.privacy.PrivacyDialog;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import listeners.LoginClickHandler;
import listeners.LoginTextWatcher;

import views.ViewHelper;

public final class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    public static final ActivityCompanion Companion = new ActivityCompanion(13, 0);
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must not race across
     * threads.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this).get(RequestViewModel.class));
    /**
     * Seconds left on the send-code timer; startCountdown decrements it and resets it to 60 once
     * it reaches 0.
     */
    public int countdown = 60;
    /**
     * startCountdown sets this back to true when the timer finishes.
     */
    public boolean canSendCode = true;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public final RequestViewModel getRequestViewModel() {
        return loadRequestViewModel(this);
    }

    /**
     * Static accessor for code that holds only the activity; the first call builds the view model.
     */
    public static final RequestViewModel loadRequestViewModel(LoginActivity loginActivity) {
        return (RequestViewModel)loginActivity.viewModel.getValue();
    }

    /**
     * Only lengths are checked, so whitespace counts as content: a space in each field enables the
     * button. The disabled state is shown at 40% opacity.
     */
    public static final void updateLoginButtonState(LoginActivity loginActivity) {
        String phone = loginActivity.getBinding().mustPhoneEt.getText().toString();
        String code = loginActivity.getBinding().mustCodeEt.getText().toString();
        boolean enabled = phone.length() > 0 && code.length() > 0;
        loginActivity.getBinding().mustLoginAny.setEnabled(enabled);
        if(enabled) {
            loginActivity.getBinding().mustLoginAny.setAlpha(1f);
        }
        else {
            loginActivity.getBinding().mustLoginAny.setAlpha(0.4f);
        }
    }

    /**
     * When the box is unticked, the callback is wrapped in a DialogAction. The agree button gets a
     * listener holding that action, and the disagree button gets one without it.
     */
    public static final void checkPrivacyThen(LoginActivity loginActivity, Function0<Unit> callback) {
        if(!loginActivity.getBinding().privacyCheckBox.isChecked()) {
            DialogAction agreeAction = new DialogAction(4, loginActivity, callback);
            AgreementDialog agreementDialog = new AgreementDialog(loginActivity);
            View contentView = LayoutInflater.from(loginActivity).inflate(R.layout.dialog_login_privacy, null, false);
            // missingId always holds the id being looked up, so a missing view is reported by its resource
            // name in the exception below.
            int missingId = R.id.must_agree_any;
            ShapeTextView agreeButton = ViewBindings.findChildViewById(contentView, R.id.must_agree_any);
            if(agreeButton != null) {
                missingId = R.id.must_content_tv;
                TextView contentText = ViewBindings.findChildViewById(contentView, R.id.must_content_tv);
                if(contentText != null) {
                    missingId = R.id.must_disagree_any;
                    ShapeTextView disagreeButton = ViewBindings.findChildViewById(contentView, R.id.must_disagree_any);
                    if(disagreeButton != null) {
                        // The cast requires the root of dialog_login_privacy to be a FrameLayout,
                        // otherwise a ClassCastException is thrown.
                        agreementDialog.setContentView(((FrameLayout)contentView));
                        // The first string is the full text, and the next two are the substrings
                        // styled as links in the primary colour.
                        PrivacyDialog.setLinkSpans(contentText, loginActivity.getColor(R.color.colorPrimary), "我已阅读并同意\n《用户协议》和《隐私政策》", "《用户协议》", "《隐私政策》");
                        ViewHelper.setOnClick(agreeButton, new DialogClickListener(agreementDialog, agreeAction, 2));
                        ViewHelper.setOnClick(disagreeButton, new DialogClickListener(agreementDialog, 1));
                        // Together these calls leave the dialog's own buttons as the only way out:
                        // outside taps and the back key do not close it.
                        agreementDialog.setCanceledOnTouchOutside(false);
                        agreementDialog.setCancelable(false);
                        // When the activity is finishing the dialog is not shown, and the callback
                        // does not run.
                        if(!loginActivity.isFinishing()) {
                            agreementDialog.show();
                        }
                        return;
                    }
                }
            }
            // Reached only when one of the three children is missing; missingId then names the
            // first one not found.
            String resourceName = contentView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        callback.invoke();
    }

    /**
     * Each call shows the remaining seconds, decrements, and reposts itself after 1000 ms.
     * Starting at 60, the label reads 60s, 59s and so on down to 1s. The 61st call, one minute in,
     * sees 0, restores the label and resets the state.
     */
    public final void startCountdown() {
        if(this.countdown == 0) {
            this.getBinding().mustSendCodeTv.setText("获取验证码");
            this.countdown = 60;
            this.canSendCode = true;
            return;
        }
        this.getBinding().mustSendCodeTv.setText(this.countdown + "s");
        --this.countdown;
        // Posting on the label view runs each repeat on the main thread.
        this.getBinding().mustSendCodeTv.postDelayed(this::startCountdown, 1000L);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ActivityLoginBinding binding = this.getBinding();
        TextView mustPrivacyTv = binding.mustPrivacyTv;
        Intrinsics.checkExpressionValueIsNotNull(mustPrivacyTv, "mustPrivacyTv");
        // Same span helper as in the dialog, here with only the two link texts as the full text.
        PrivacyDialog.setLinkSpans(mustPrivacyTv, this.getColor(R.color.colorPrimary), "《用户协议》和《隐私政策》", "《用户协议》", "《隐私政策》");
        ImageView mustBackAny = binding.mustBackAny;
        Intrinsics.checkExpressionValueIsNotNull(mustBackAny, "mustBackAny");
        // Selectors 0 to 3 tell the back, send-code, login and second login buttons apart on one
        // listener class.
        ViewHelper.setOnClick(mustBackAny, new LoginClickHandler(this, 0));
        TextView mustSendCodeTv = binding.mustSendCodeTv;
        Intrinsics.checkExpressionValueIsNotNull(mustSendCodeTv, "mustSendCodeTv");
        ViewHelper.setOnClick(mustSendCodeTv, new LoginClickHandler(this, 1));
        TextView mustLoginAny = binding.mustLoginAny;
        Intrinsics.checkExpressionValueIsNotNull(mustLoginAny, "mustLoginAny");
        ViewHelper.setOnClick(mustLoginAny, new LoginClickHandler(this, 2));
        ShapeTextView mustLoginWxAny = binding.mustLoginWxAny;
        Intrinsics.checkExpressionValueIsNotNull(mustLoginWxAny, "mustLoginWxAny");
        ViewHelper.setOnClick(mustLoginWxAny, new LoginClickHandler(this, 3));
        TextView mustPhoneEt = binding.mustPhoneEt;
        Intrinsics.checkExpressionValueIsNotNull(mustPhoneEt, "mustPhoneEt");
        // The two fields share one watcher class, with selector 0 for the phone field and 1 for
        // the code field.
        mustPhoneEt.addTextChangedListener(new LoginTextWatcher(this, 0));
        TextView mustCodeEt = binding.mustCodeEt;
        Intrinsics.checkExpressionValueIsNotNull(mustCodeEt, "mustCodeEt");
        mustCodeEt.addTextChangedListener(new LoginTextWatcher(this, 1));
    }
}
