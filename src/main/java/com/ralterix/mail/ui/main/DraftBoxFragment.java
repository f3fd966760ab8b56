package com.ralterix.mail.ui.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralterix.mail.core.MessageBean;
import com.ralterix.mail.databinding.FragmentDraftBoxBinding;
import com.ralterix.mail.ui.BaseFragment;
import com.ralterix.mail.ui.main.adapter.MailCenterAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.whzmjy.mailbox.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import javax.mail.Message;

import app.mail.actions.DraftBoxActions;
import app.mail.actions.DraftBoxCallback;
import app.mail.actions.DraftBoxPermissionAction;
import app.mail.actions.DraftFolderTask;
import app.mail.actions.ViewStateUpdater;
import events.MailAccountEvent;
import kotlin.Unit;
import mail.task.MailSessionHolder;
import navigation.ActivityLauncher;
import views.ViewHelper;

/**
 * The draft box page: the drafts of the current account. A pull refresh reloads the folder tabs,
 * then the drafts folder.
 */
public final class DraftBoxFragment extends BaseFragment<FragmentDraftBoxBinding> implements OnRefreshListener {
    /**
     * The adapter is shared with MessageHandler, which appends each draft to it.
     */
    public final MailCenterAdapter mailAdapter = new MailCenterAdapter();
    // The messages of the drafts folder, in the order they were listed.
    public final ArrayList<Message> messages = new ArrayList<>();
    // The drafts tab is the third of the default tabs (收件箱, 已发送, 草稿箱, 回收站).
    public int selectedPosition = 2;
    public String curFolderName = "";
    public final MessageHandler messageHandler = new MessageHandler();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_draft_box;
    }

    @Override
    public void initViews() {
        FragmentDraftBoxBinding binding = getBinding();
        binding.mustRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.mustRecyclerView.setAdapter(mailAdapter);
        // A draft reopens in the editor, filled with its recipient, title and content.
        mailAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked draft comes from the adapter's data, not from messages, so both lists
            // must stay in the same order.
            MessageBean bean = mailAdapter.getData().get(position);
            ActivityLauncher.startWrite(requireContext(), bean.getRecipientAccount(), bean.getTitle(), bean.getContent());
        });
        // The binding does not keep the back arrow, so it is looked up in the layout.
        ViewHelper.setOnClick(binding.getRoot().findViewById(R.id.must_back_any), v -> {
            requireActivity().finish();
            return Unit.INSTANCE;
        });
        // This fragment is the refresh listener, so a pull calls onRefresh below.
        binding.smartRefreshLayout.setOnRefreshListener(this);
        ViewHelper.setOnClick(binding.mustSearchAny, new DraftBoxCallback(this, 0));
        ViewHelper.setOnClick(binding.mustReadAllAny, new DraftBoxCallback(this, 1));
        ViewHelper.setOnClick(binding.btnAdd, new DraftBoxCallback(this, 3));
    }

    @Override
    public void initData() {
        // Uses the account held now. Later changes arrive as MailAccountEvent, because this class
        // declares a @Subscribe method and is registered before initViews.
        onMailAccountEvent(new MailAccountEvent(MailSessionHolder.currentAccount));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        new DraftBoxPermissionAction(this, 1).invoke();
    }

    /**
     * The draft list's view state: the list (showContent) or, without it, the empty view unless
     * hasData; callable from the mail executor.
     */
    public final void finishRefresh(boolean showContent, boolean hasData) {
        // Each call posts its own update, and the updates run in call order on the main thread.
        uiHandler().post(new ViewStateUpdater(this, showContent, hasData, 0));
    }

    /**
     * Empties the list for the folder name, then lists its drafts.
     */
    public final void loadFolder(String folderName) {
        // This runs before the load starts, so drafts of the new folder land in an emptied list.
        new DraftFolderTask(this, folderName).run();
        MailSessionHolder.loadFolder(folderName, new DraftBoxCallback(this, 6), new DraftBoxCallback(this, 5));
    }

    /**
     * Without an account only the add-mailbox panel shows; with one the drafts are loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMailAccountEvent(MailAccountEvent event) {
        FragmentDraftBoxBinding binding = getBinding();
        // llContent and llEmpty are always set opposite, so exactly one of them is visible.
        binding.llContent.setVisibility(event.account != null ? View.VISIBLE : View.GONE);
        binding.llEmpty.setVisibility(event.account != null ? View.GONE : View.VISIBLE);
        if (event.account != null) {
            // The load is posted, so the visibility change above is applied first.
            uiHandler().post(new DraftBoxActions(this, 0));
        }
    }

    /**
     * Shows each draft as soon as it is read.
     */
    public final class MessageHandler {
        public final void handle(MessageBean bean) {
            // addData appends with no duplicate check. Drafts show in the order they are read.
            mailAdapter.addData(bean);
        }
    }
}
