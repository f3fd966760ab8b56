/*
 * Backs the compose page, whose layout follows the current account. onCurMailChangeEvent shows the
 * compose content, the back and save controls and the sender address when an account is set, or
 * only the empty view when it is not. initData applies this to MailSessionHolder.currentAccount at
 * start. A ReplyEvent fills the recipient, subject and body, and refreshState clears them again.
 * Send and save use WriteClick, which also receives the binding, while back and add use
 * WriteClickAction with codes 0 and 4.
 */
package com.ralterix.mail.ui.main;

import android.view.View;
import android.widget.TextView;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.mail.databinding.FragmentWriteBinding;
import com.ralterix.mail.ui.BaseFragment;
import com.whzmjy.mailbox.R;

import org.greenrobot.eventbus.Subscribe;

import events.MailAccountEvent;
import events.ReplyEvent;

import mail.task.MailSessionHolder;

import app.mail.actions.WriteClick;
import app.mail.actions.WriteClickAction;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

import views.ViewHelper;

public final class WriteFragment extends BaseFragment<FragmentWriteBinding> {
    public static final int CODE_NONE = 0;

    @Override
    public boolean registerEventBus() {
        // Needed for onCurMailChangeEvent and onReceiveEvent to be delivered.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_write;
    }

    /**
     * onCurMailChangeEvent reads getBinding, so the binding must already exist when initData runs.
     */
    @Override
    public void initData() {
        // The page opens in the state of the current account, as its event would set it.
        onCurMailChangeEvent(new MailAccountEvent(MailSessionHolder.currentAccount));
    }

    @Override
    public void initViews() {
        FragmentWriteBinding binding = getBinding();
        TextView mustBackAny = binding.mustBackAny;
        Intrinsics.checkNotNullExpressionValue(mustBackAny, "mustBackAny");
        ViewHelper.setOnClick(mustBackAny, new WriteClickAction(this, 0));
        ShapeLinearLayout mustSendAny = binding.mustSendAny;
        Intrinsics.checkNotNullExpressionValue(mustSendAny, "mustSendAny");
        // Codes 0 and 1 of WriteClick pick send and save respectively.
        ViewHelper.setOnClick(mustSendAny, new WriteClick(binding, this, 0));
        TextView mustSaveAny = binding.mustSaveAny;
        Intrinsics.checkNotNullExpressionValue(mustSaveAny, "mustSaveAny");
        ViewHelper.setOnClick(mustSaveAny, new WriteClick(binding, this, 1));
        ShapeLinearLayout mustAddAny = binding.mustAddAny;
        Intrinsics.checkNotNullExpressionValue(mustAddAny, "mustAddAny");
        ViewHelper.setOnClick(mustAddAny, new WriteClickAction(this, 4));

    }

    @Override
    public void lazyInit() {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCurMailChangeEvent(MailAccountEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // With an account, content, back and save are visible; without one only the
        // empty view shows.
        if (event.account != null) {
            FragmentWriteBinding binding = getBinding();
            View llContent = binding.llContent;
            Intrinsics.checkNotNullExpressionValue(llContent, "llContent");
            llContent.setVisibility(View.VISIBLE);
            View llEmpty = binding.llEmpty;
            Intrinsics.checkNotNullExpressionValue(llEmpty, "llEmpty");
            llEmpty.setVisibility(View.GONE);

            // The sender comes from MailSessionHolder.currentAddress, not from event.account, so
            // the holder must already point at the event's account when this runs.
            String mailUser = MailSessionHolder.currentAddress();
            binding.senderText.setText(mailUser);

            View mustBackAny = binding.mustBackAny;
            Intrinsics.checkNotNullExpressionValue(mustBackAny, "mustBackAny");
            mustBackAny.setVisibility(View.VISIBLE);
            View mustSaveAny = binding.mustSaveAny;
            Intrinsics.checkNotNullExpressionValue(mustSaveAny, "mustSaveAny");
            mustSaveAny.setVisibility(View.VISIBLE);
        } else {
            // The sender text keeps its last value here, and only visibility changes.
            FragmentWriteBinding binding = getBinding();
            View llContent = binding.llContent;
            Intrinsics.checkNotNullExpressionValue(llContent, "llContent");
            llContent.setVisibility(View.GONE);
            View llEmpty = binding.llEmpty;
            Intrinsics.checkNotNullExpressionValue(llEmpty, "llEmpty");
            llEmpty.setVisibility(View.VISIBLE);

            View mustBackAny = binding.mustBackAny;
            Intrinsics.checkNotNullExpressionValue(mustBackAny, "mustBackAny");
            mustBackAny.setVisibility(View.GONE);
            View mustSaveAny = binding.mustSaveAny;
            Intrinsics.checkNotNullExpressionValue(mustSaveAny, "mustSaveAny");
            mustSaveAny.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveEvent(ReplyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FragmentWriteBinding binding = getBinding();
        // All three fields are overwritten, so a draft that was already typed is replaced, not
        // merged.
        binding.receiverInput.setText(event.receiver);

        // The prefix is added without checking for an existing one. For example, subject Meeting
        // gives 回复：Meeting, and replying to that gives 回复：回复：Meeting.
        String title = "回复：" + event.subject;
        binding.subjectInput.setText(title);
        binding.contentInput.setText(event.content);
    }

    /**
     * Clears only the three inputs that onReceiveEvent fills, while the sender text and visibility
     * stay as they are. The method is static, so callers pass the fragment in.
     */
    public static final void refreshState(WriteFragment fragment) {
        FragmentWriteBinding binding = fragment.getBinding();
        binding.receiverInput.setText("");
        binding.subjectInput.setText("");
        binding.contentInput.setText("");
    }

    /**
     * A send or save is starting: the page waits with the loading view until its callback.
     */
    public final void onWriteClick() {
        showLoading();
    }
}
