package com.ralterix.mail.ui.core;

import android.content.Context;
import android.content.Intent;

import com.ralterix.mail.databinding.ActivityWriteBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.whzmjy.mailbox.R;

import app.mail.ui.SendClickHandler;
import app.mail.ui.WriteTextHandler;
import views.ViewHelper;

/**
 * Compose screen: sends the mail, or saves it as a draft, from the current account. It opens
 * empty, as a reply (recipient and title) or as a reopened draft (recipient, title and content).
 */
public final class WriteActivity extends BaseActivity<ActivityWriteBinding> {
    /**
     * A static instance that Kotlin code can reach as WriteActivity.Companion.
     */
    public static final Starter Companion = new Starter();

    public static void start(Context context) {
        // Empty strings are still put as extras, so "to" is always present for launches made
        // through start. The fields are then set to empty text.
        start(context, "", "", "");
    }

    public static void start(Context context, String to, String title) {
        start(context, to, title, "");
    }

    public static void start(Context context, String to, String title, String content) {
        Intent intent = new Intent(context, WriteActivity.class);
        intent.putExtra("to", to);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    /**
     * The screen's answer to its leave prompt: it closes.
     */
    public static void handleConfirm(WriteActivity activity) {
        activity.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write;
    }

    @Override
    public void initView() {
        ActivityWriteBinding binding = getBinding();
        ViewHelper.setOnClick(binding.mustBackAny, new WriteTextHandler(this, 0));
        // One handler class serves both buttons, and the last argument tells them apart: 0 on
        // send, 1 on save.
        ViewHelper.setOnClick(binding.mustSendAny, new SendClickHandler(binding, this, 0));
        ViewHelper.setOnClick(binding.mustSaveAny, new SendClickHandler(binding, this, 1));
        Intent intent = getIntent();
        // Only an Intent built without the "to" key skips this, leaving whatever text the layout
        // starts with.
        if (intent.hasExtra("to")) {
            binding.etRecipient.setText(intent.getStringExtra("to"));
            // A missing "title" or "content" extra reads as null, and TextView.setText(null) shows
            // empty text.
            binding.etSubject.setText(intent.getStringExtra("title"));
            binding.etContent.setText(intent.getStringExtra("content"));
        }
    }

    /**
     * Starts the screen for Kotlin callers (WriteActivity.Companion.start).
     */
    public static final class Starter {
        public void start(Context context) {
            WriteActivity.start(context);
        }
    }
}
