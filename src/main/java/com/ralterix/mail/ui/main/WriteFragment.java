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

import java.util.concurrent.ExecutorService;

import mail.task.MailSessionHolder;

import app.mail.actions.WriteClick;
import app.mail.actions.WriteClickAction;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

import views.ViewHelper;

/**
 * Compose page; its content is shown only while a mail account is current.
 */
public final class WriteFragment extends BaseFragment<FragmentWriteBinding> {
    public static final int CODE_NONE = 0;

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_write;
    }

    @Override
    public void initData() {
        // The page opens in the state of the current account, as its event would set it.
        onCurMailChangeEvent(new MailAccountEvent(MailSessionHolder.currentAccount));
    }

    @Override
    public void initViews() {
        final FragmentWriteBinding mBinding = (FragmentWriteBinding) getBinding();
        TextView mustBackAny = mBinding.mustBackAny;
        Intrinsics.checkNotNullExpressionValue(mustBackAny, "mustBackAny");
        ViewHelper.setOnClick(mustBackAny, new WriteClickAction(this, 0));
        ShapeLinearLayout mustSendAny = mBinding.mustSendAny;
        Intrinsics.checkNotNullExpressionValue(mustSendAny, "mustSendAny");
        // Codes 0 and 1 of WriteMailAction pick send and save respectively.
        ViewHelper.setOnClick(mustSendAny, new WriteClick(mBinding, this, 0));
        TextView mustSaveAny = mBinding.mustSaveAny;
        Intrinsics.checkNotNullExpressionValue(mustSaveAny, "mustSaveAny");
        ViewHelper.setOnClick(mustSaveAny, new WriteClick(mBinding, this, 1));
        ShapeLinearLayout mustAddAny = mBinding.mustAddAny;
        Intrinsics.checkNotNullExpressionValue(mustAddAny, "mustAddAny");
        ViewHelper.setOnClick(mustAddAny, new WriteClickAction(this, 4));

    }

    @Override
    public void lazyInit() {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCurMailChangeEvent(MailAccountEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // With an account, content, back and save are visible (0 is VISIBLE); without one only the
        // empty view shows (8 is GONE).
        if (event.account != null) {
            FragmentWriteBinding mBinding = (FragmentWriteBinding) getBinding();
            View llContent = mBinding.llContent;
            Intrinsics.checkNotNullExpressionValue(llContent, "llContent");
            llContent.setVisibility(0);
            View llEmpty = mBinding.llEmpty;
            Intrinsics.checkNotNullExpressionValue(llEmpty, "llEmpty");
            llEmpty.setVisibility(8);

            ExecutorService executor = MailSessionHolder.executor;
            String mailUser = MailSessionHolder.currentAddress();
            // Sender comes from the shared mail session, not from the event's account.
            mBinding.senderText.setText(mailUser);

            View mustBackAny = mBinding.mustBackAny;
            Intrinsics.checkNotNullExpressionValue(mustBackAny, "mustBackAny");
            mustBackAny.setVisibility(0);
            View mustSaveAny = mBinding.mustSaveAny;
            Intrinsics.checkNotNullExpressionValue(mustSaveAny, "mustSaveAny");
            mustSaveAny.setVisibility(0);
        } else {
            FragmentWriteBinding mBinding2 = (FragmentWriteBinding) getBinding();
            View llContent = mBinding2.llContent;
            Intrinsics.checkNotNullExpressionValue(llContent, "llContent");
            llContent.setVisibility(8);
            View llEmpty = mBinding2.llEmpty;
            Intrinsics.checkNotNullExpressionValue(llEmpty, "llEmpty");
            llEmpty.setVisibility(0);

            View mustBackAny = mBinding2.mustBackAny;
            Intrinsics.checkNotNullExpressionValue(mustBackAny, "mustBackAny");
            mustBackAny.setVisibility(8);
            View mustSaveAny = mBinding2.mustSaveAny;
            Intrinsics.checkNotNullExpressionValue(mustSaveAny, "mustSaveAny");
            mustSaveAny.setVisibility(8);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveEvent(ReplyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FragmentWriteBinding mBinding = (FragmentWriteBinding) getBinding();
        mBinding.receiverInput.setText(event.receiver);

        // The reply subject gets the prefix "回复：", e.g. subject "Hi" becomes "回复：Hi".
        String title = "回复：" + event.subject;
        mBinding.subjectInput.setText(title);
        mBinding.contentInput.setText(event.content);
    }

    /**
     * Empties the receiver, subject and body fields; the sender text is left as is.
     */
    public static final void refreshState(WriteFragment fragment) {
        FragmentWriteBinding mBinding = (FragmentWriteBinding) fragment.getBinding();
        mBinding.receiverInput.setText("");
        mBinding.subjectInput.setText("");
        mBinding.contentInput.setText("");
    }

    /**
     * A send or save is starting: the page waits with the loading view until its callback.
     */
    public final void onWriteClick() {
        showLoading();
    }
}
