/*
 * Runnable that switches a fragment's mail list screen between a content state and an empty state;
 * mode picks the fragment type. Mode 0 is the draft box, 1 the mail center drawer, and any other
 * value the mail center. In the content state the list and its actions are shown and the empty
 * view is hidden. Otherwise the list and actions are hidden, and the empty view appears only when
 * hasData is false. The fragment is held as a BaseFragment and cast in run(), so a mode that does
 * not match the fragment passed in throws ClassCastException.
 */
package app.mail.actions;

import kotlin.jvm.internal.Intrinsics;
import spans.SpanBuilder;

import android.view.View;
import android.widget.TextView;

import com.ralterix.mail.core.MailAccountBean;
import com.ralterix.mail.databinding.FragmentDraftBoxBinding;
import com.ralterix.mail.databinding.FragmentMailCenterBinding;
import com.ralterix.mail.databinding.FragmentMailCenterDrawerBinding;
import com.ralterix.mail.ui.BaseFragment;
import com.ralterix.mail.ui.main.DraftBoxFragment;
import com.ralterix.mail.ui.main.MailCenterDrawerFragment;
import com.ralterix.mail.ui.main.MailCenterFragment;

public final class ViewStateUpdater implements Runnable {
    public final BaseFragment fragment;
    /**
     * Read only when showContent is false; then true keeps the empty view hidden even though the
     * list is hidden too.
     */
    public final boolean hasData;
    /**
     * True selects the content state; false selects the empty or blank state.
     */
    public final boolean showContent;

    /**
     * The argument order puts showContent before hasData.
     */
    public ViewStateUpdater(BaseFragment fragment, boolean showContent, boolean hasData, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.showContent = showContent;
        this.hasData = hasData;
    }

    public final int mode;

    @Override
    public final void run() {
        BaseFragment baseFragment = this.fragment;
        switch (this.mode) {
            case 0: {
                // Draft box case: only the list, the search action and the empty view are toggled;
                // this screen has no title or tab list to update here.
                DraftBoxFragment draftFragment = (DraftBoxFragment) baseFragment;
                Intrinsics.checkNotNullParameter(draftFragment, "this$0");
                FragmentDraftBoxBinding binding = draftFragment.getBinding();
                // Each view is read from the binding once, before the branch, and the branches
                // only set visibility.
                View recyclerView = binding.mustRecyclerView;
                View searchAny = binding.mustSearchAny;
                View emptyView = binding.mustEmptyView;
                // When content is shown, the empty view is hidden whatever hasData says.
                if (showContent) {
                    Intrinsics.checkNotNullExpressionValue(emptyView, "mustEmptyView");
                    emptyView.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(searchAny, "mustSearchAny");
                    searchAny.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "mustRecyclerView");
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    // For example, showContent false with hasData true hides all three views,
                    // leaving a blank area instead of the empty view.
                    if (hasData) {
                        Intrinsics.checkNotNullExpressionValue(emptyView, "mustEmptyView");
                        emptyView.setVisibility(View.GONE);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(emptyView, "mustEmptyView");
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    Intrinsics.checkNotNullExpressionValue(searchAny, "mustSearchAny");
                    searchAny.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "mustRecyclerView");
                    recyclerView.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                // Drawer case: unlike the mail center case, the tab list stays visible in both
                // states, and the fragment's content-shown flag follows showContent.
                MailCenterDrawerFragment drawerFragment = (MailCenterDrawerFragment) baseFragment;
                Intrinsics.checkNotNullParameter(drawerFragment, "this$0");
                FragmentMailCenterDrawerBinding binding = drawerFragment.getBinding();
                View writeAny = binding.mustWriteAny;
                View recyclerView = binding.mustRecyclerView;
                View searchAny = binding.mustSearchAny;
                View tabRv = binding.mustTabRv;
                View readAny = binding.mustReadAny;
                View emptyView = binding.mustEmptyView;
                if (showContent) {
                    Intrinsics.checkNotNullExpressionValue(emptyView, "mustEmptyView");
                    emptyView.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(tabRv, "mustTabRv");
                    tabRv.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(searchAny, "mustSearchAny");
                    searchAny.setVisibility(View.VISIBLE);
                    // The page's own folder: the holder opens it only later, on the mail executor.
                    String folderName = drawerFragment.curFolderName;
                    // The "read all" action is only offered in the inbox
                    if (!Intrinsics.areEqual(folderName, "INBOX") && !Intrinsics.areEqual(folderName, "收件箱")) {
                        Intrinsics.checkNotNullExpressionValue(readAny, "mustReadAny");
                        readAny.setVisibility(View.GONE);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(readAny, "mustReadAny");
                        readAny.setVisibility(View.VISIBLE);
                    }
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "mustRecyclerView");
                    recyclerView.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(writeAny, "mustWriteAny");
                    writeAny.setVisibility(View.VISIBLE);
                    FragmentMailCenterDrawerBinding titleBinding = drawerFragment.getBinding();
                    // The title is built through SpanBuilder from a FragmentCallback on this
                    // fragment, the same call the folder-tab click makes.
                    CharSequence title = SpanBuilder.build(new FragmentCallback(drawerFragment, 14));
                    titleBinding.unreadSizeText.setText(title);
                    // Records the content state on the fragment; the empty branch records false.
                    drawerFragment.setContentShown(true);
                } else {
                    if (hasData) {
                        Intrinsics.checkNotNullExpressionValue(emptyView, "mustEmptyView");
                        emptyView.setVisibility(View.GONE);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(emptyView, "mustEmptyView");
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    Intrinsics.checkNotNullExpressionValue(tabRv, "mustTabRv");
                    tabRv.setVisibility(View.VISIBLE);
                    drawerFragment.setContentShown(false);
                    Intrinsics.checkNotNullExpressionValue(searchAny, "mustSearchAny");
                    searchAny.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(readAny, "mustReadAny");
                    readAny.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "mustRecyclerView");
                    recyclerView.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(writeAny, "mustWriteAny");
                    writeAny.setVisibility(View.GONE);
                    // In the empty state the title is reset to a fixed literal instead of being
                    // built through SpanBuilder.
                    binding.unreadSizeText.setText("邮件中心");
                }
                return;
            }
            default: {
                // Mail center case: here the tab list is hidden in the empty state, and the title
                // shows the account address.
                MailCenterFragment centerFragment = (MailCenterFragment) baseFragment;
                Intrinsics.checkNotNullParameter(centerFragment, "this$0");
                FragmentMailCenterBinding binding = centerFragment.getBinding();
                TextView titleText = binding.titleText;
                View writeAny = binding.mustWriteAny;
                View recyclerView = binding.mustRecyclerView;
                View searchAny = binding.mustSearchAny;
                View tabRv = binding.mustTabRv;
                View readAny = binding.mustReadAny;
                View emptyView = binding.mustEmptyView;
                if (showContent) {
                    Intrinsics.checkNotNullExpressionValue(emptyView, "mustEmptyView");
                    emptyView.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(tabRv, "mustTabRv");
                    tabRv.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(searchAny, "mustSearchAny");
                    searchAny.setVisibility(View.VISIBLE);
                    // Same exact two-name test as the drawer case, read from this fragment's own
                    // curFolderName.
                    String folderName = centerFragment.curFolderName;
                    // The "read all" action is only offered in the inbox
                    if (!Intrinsics.areEqual(folderName, "INBOX") && !Intrinsics.areEqual(folderName, "收件箱")) {
                        Intrinsics.checkNotNullExpressionValue(readAny, "mustReadAny");
                        readAny.setVisibility(View.GONE);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(readAny, "mustReadAny");
                        readAny.setVisibility(View.VISIBLE);
                    }
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "mustRecyclerView");
                    recyclerView.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(writeAny, "mustWriteAny");
                    writeAny.setVisibility(View.VISIBLE);
                    MailAccountBean account = centerFragment.mailAccount;
                    String mailAccount;
                    // The title falls back to the fixed literal when there is no account, when its
                    // address is null or when the address is empty. A non-empty address is shown
                    // as it is.
                    if (account != null) {
                        mailAccount = account.getMailAccount();
                    } else {
                        mailAccount = null;
                    }
                    if (mailAccount == null) {
                        mailAccount = "";
                    }
                    titleText.setText(mailAccount.length() == 0 ? "邮件中心" : mailAccount);
                } else {
                    if (hasData) {
                        Intrinsics.checkNotNullExpressionValue(emptyView, "mustEmptyView");
                        emptyView.setVisibility(View.GONE);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(emptyView, "mustEmptyView");
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    Intrinsics.checkNotNullExpressionValue(tabRv, "mustTabRv");
                    // Unlike the drawer, this screen also hides its tab list in the empty state.
                    tabRv.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(searchAny, "mustSearchAny");
                    searchAny.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(readAny, "mustReadAny");
                    readAny.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "mustRecyclerView");
                    recyclerView.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(writeAny, "mustWriteAny");
                    writeAny.setVisibility(View.GONE);
                    // Same fixed literal that the content state falls back to when no address is
                    // available.
                    titleText.setText("邮件中心");
                }
                return;
            }
        }
    }
}
