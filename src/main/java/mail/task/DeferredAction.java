/*
 * Runs one deferred action, picked by an integer code, as a Runnable that anything accepting
 * Runnables can execute. The constructor only stores the code and two operand objects, and run()
 * casts them to whatever types the chosen branch expects, so a wrong pairing fails only when the
 * action runs. Most branches forward to a library callback, show a toast or refresh a screen.
 * Branches 16 and 17 do network IMAP work on the calling thread against static state in
 * MailSessionHolder, and branch 17 reads the store and folder list that branch 16 leaves there.
 * Several branches null-check their operands with Intrinsics and throw NullPointerException when
 * one is null.
 */
package mail.task;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.TransactionExecutor;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.hihonor.ads.identifier.b;
import com.ralterix.mail.core.FolderBean;
import com.ralterix.mail.core.MailAccountBean;
import com.ralterix.mail.core.MessageBean;
import com.ralterix.mail.databinding.ActivitySearchBinding;
import com.ralterix.mail.ui.add.AddMailActivity;
import com.ralterix.mail.ui.add.HandMovementAddMailActivity;
import com.ralterix.mail.ui.main.DraftBoxFragment;
import com.ralterix.mail.ui.main.MailCenterDrawerFragment;
import com.ralterix.mail.ui.main.MailCenterFragment;
import com.ralterix.mail.ui.main.MainActivity;
import com.ralterix.mail.ui.main.adapter.MailCenterAdapter;
import com.ralterix.mail.ui.main.adapter.MailCenterTabAdapter;
import com.ralterix.mail.ui.search.SearchActivity;

import dialogs.AgreementDialog;

import events.MailAccountEvent;
import events.MailEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.NoSuchProviderException;
import javax.mail.Provider;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.URLName;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import util.ToastUtils;

import y4.SearchListAdapter;

/**
 * Runs one of several deferred actions; {@code taskType} selects the action and
 * {@code receiver} and {@code payload} hold the values it works on.
 */
public final class DeferredAction implements Runnable {
    /**
     * Selects the branch in run(): 1 to 12 and 14 to 27 each name one action and any other value
     * (28 is the one used) falls through to the dialog action, so a new action needs its own case
     * before the default.
     */
    public final int taskType;
    /**
     * Usually the object the action acts on (a fragment, activity, dispatcher or callback); its
     * cast type depends on the value of taskType.
     */
    public final Object receiver;
    /**
     * The second value handed to the action; its cast type also depends on taskType, and a mismatch
     * throws ClassCastException only when run() executes, not at construction.
     */
    public final Object payload;

    /**
     * Stores the three values exactly as given, with no checks, so no validation happens until
     * run() casts them.
     */
    public DeferredAction(int taskType, Object receiver, Object payload) {
        this.taskType = taskType;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Every case ends in return or throw, so no branch falls through into the next one.
        switch (taskType) {
            case 1:
                ((ResourcesCompat.FontCallback) receiver).onFontRetrieved((Typeface) payload);
                return;
            case 2:
                ((FragmentStrictMode.Policy) receiver).getListener$fragment_release().onViolation((Violation) payload);
                return;
            case 3:
                // The violation is logged with its stack trace and then rethrown on the thread
                // running this action, so that thread gets the exception unless something above it
                // catches it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + receiver, (Violation) payload);
                throw (Violation) payload;
            case 4:
                ((DispatchQueue) receiver).dispatchAndEnqueue(EmptyCoroutineContext.INSTANCE, (Runnable) payload);
                return;
            case 5:
                ((ProfileInstallerInitializer) receiver).create((Context) payload);
                return;
            case 6:
                ((MultiInstanceInvalidationClient) receiver).getInvalidationTracker().notifyObserversByTableNames((String[]) payload);
                return;
            case 7:
                // Because scheduleNext sits in finally, the executor moves on to its next queued
                // task even when this task throws, so one failing task cannot stall the queue
                // behind it.
                try {
                    ((Runnable) receiver).run();
                } finally {
                    ((TransactionExecutor) payload).scheduleNext();
                }
                return;
            case 8:
                ((AudioRendererEventListener.EventDispatcher) receiver).decoderReleased(
                        (String) payload);
                return;
            case 9:
                ((NetworkTypeObserver.Listener) payload).onNetworkTypeChanged(((NetworkTypeObserver) receiver).getNetworkType());
                return;
            case 10:
                ((VideoRendererEventListener.EventDispatcher) receiver).decoderReleased(
                        (String) payload);
                return;
            case 11:
                ((VideoRendererEventListener.EventDispatcher) receiver).videoSizeChanged(
                        (VideoSize) payload);
                return;
            case 12:
                ((VideoRendererEventListener.EventDispatcher) receiver).videoCodecError(
                        (Exception) payload);
                return;
            case 14:
                b.a((b) receiver, (IBinder) payload);
                return;
            case 15:
                Activity activity = (Activity) receiver;
                String msg = (String) payload;
                // These checks throw NullPointerException that names the parameter when the value
                // is null, before the toast is attempted; the Kotlin-bridging branches below use
                // the same pattern.
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                return;
            case 16:
                // (Re)connects the IMAP store of the current account.
                Function1 onFailed = (Function1) receiver;
                Function0 onSuccess = (Function0) payload;
                Intrinsics.checkNotNullParameter(onFailed, "$onFailed");
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                // Each account field is read fresh from MailSessionHolder.currentAccount, and null
                // becomes an empty string. So a missing account, missing address or missing
                // password all end in the same failure message below rather than an exception.
                MailAccountBean accountForId = MailSessionHolder.currentAccount;
                String id = accountForId != null ? accountForId.getMailAccount() : null;
                if (id == null) {
                    id = "";
                }
                MailAccountBean accountForPassword = MailSessionHolder.currentAccount;
                String password = accountForPassword != null ? accountForPassword.getMailPassword() : null;
                if (password == null) {
                    password = "";
                }
                // An empty address or password fails before any network work; onFailed receives
                // the fixed message and onSuccess is never called.
                if (id.length() == 0 || password.length() == 0) {
                    onFailed.invoke("请检查您填写的信息是否正确");
                } else {
                    MailAccountBean accountForSsl = MailSessionHolder.currentAccount;
                    // Only an encryption value of exactly 1 selects SSL, and then the SSL port
                    // field. Any other value, or no account, uses the plain port with SSL off. For
                    // example, encryption 1 with SSL port "993" yields port "993" and
                    // mail.imap.ssl.enable true.
                    boolean ssl = accountForSsl != null && accountForSsl.getImapEncryption() == 1;
                    MailAccountBean accountForHost = MailSessionHolder.currentAccount;
                    String host = accountForHost != null ? accountForHost.getImapHost() : null;
                    if (host == null) {
                        host = "";
                    }
                    MailAccountBean accountForPort = MailSessionHolder.currentAccount;
                    String port = ssl
                            ? (accountForPort == null || (port = accountForPort.getImapPortSSL()) == null) ? "" : port
                            : (accountForPort == null || (port = accountForPort.getImapPort()) == null) ? "" : port;
                    if (host.length() == 0 || port.length() == 0) {
                        onFailed.invoke("请检查您填写的信息是否正确");
                    } else {
                        // The session is set up with authentication on, host and port from the
                        // account, and SSL per the flag with server identity checking. Partial
                        // fetch is turned off for both the imap and imaps protocols, so message
                        // content is fetched in one piece.
                        Properties props = new Properties();
                        props.put("mail.imap.auth", Boolean.TRUE);
                        props.put("mail.imap.host", host);
                        props.put("mail.imap.port", port);
                        props.put("mail.imap.ssl.enable", Boolean.valueOf(ssl));
                        props.put("mail.imap.ssl.checkserveridentity", Boolean.TRUE);
                        props.setProperty("mail.imap.partialfetch", "false");
                        props.setProperty("mail.imaps.partialfetch", "false");
                        // Reading a message (its list row, a search) leaves it unread on the
                        // server; it becomes read only when marked so.
                        props.setProperty("mail.imap.peek", "true");
                        // The authenticator holds the same address and password that connect() is
                        // later given explicitly.
                        MailAuthenticator authenticator = new MailAuthenticator(id, password, 0);
                        Session session = Session.getInstance(props, authenticator);
                        try {
                            URLName storeUrl = new URLName("imap", null, -1, null, null, null);
                            // A provider registered for imap that is not a store provider raises
                            // NoSuchProviderException. Like a failed connect, it lands in the
                            // catch below, which reports failure and leaves the holder untouched.
                            Provider protocolProvider = session.getProvider("imap");
                            if (protocolProvider.getType() != Provider.Type.STORE) {
                                throw new NoSuchProviderException("invalid provider");
                            }
                            Store connectedStore = session.getStore(storeUrl);
                            if (connectedStore != null) {
                                connectedStore.connect(host, id, password);
                            }
                            // Before the new store is installed, any open current folder is closed
                            // with expunge set to true and its name is cleared, so later code does
                            // not keep working with a folder from the previous connection.
                            Folder folder = MailSessionHolder.currentFolder;
                            if (folder != null && folder.isOpen()) {
                                Folder folderToClose = MailSessionHolder.currentFolder;
                                if (folderToClose != null) {
                                    folderToClose.close(true);
                                }
                                MailSessionHolder.currentFolderName = "";
                            }
                            // The previously held store is closed only when a different account
                            // was connected; for the same address it is simply replaced below.
                            if (!Intrinsics.areEqual(id, MailSessionHolder.connectedAccount)) {
                                Store store = MailSessionHolder.store;
                                if (store != null) {
                                    store.close();
                                }
                            }
                            // Only a store that connected replaces the holder's, so a refused
                            // connect leaves the current session as it was.
                            MailSessionHolder.store = connectedStore;
                            MailSessionHolder.connectedAccount = id;
                            // The folder list is emptied so that the next folder fetch in case 17
                            // rebuilds it from the four default tabs for this account.
                            MailSessionHolder.folders.clear();
                            // onSuccess runs on this same thread, after the holder already points
                            // at the new store and account.
                            onSuccess.invoke();
                        } catch (Exception e) {
                            e.printStackTrace();
                            onFailed.invoke("请检查您填写的信息是否正确");
                        }
                    }
                }
                return;
            case 17:
                Function1 onFetchFailed = (Function1) receiver;
                Function1 onFetched = (Function1) payload;
                Intrinsics.checkNotNullParameter(onFetchFailed, "$onFailed");
                Intrinsics.checkNotNullParameter(onFetched, "$onSuccess");
                // With no store (no mailbox connected), the failure is reported; a null default folder
                // also returns without calling either.
                Store folderStore = MailSessionHolder.store;
                if (folderStore != null) {
                    try {
                        Folder defaultFolder = folderStore.getDefaultFolder();
                        if (defaultFolder == null) {
                            return;
                        }
                        // The list is the shared static one. It is seeded with four default tabs,
                        // type ids 1 to 4, only when it is empty. After the first fetch, the beans
                        // already there are renamed, removed or recounted in place.
                        ArrayList<FolderBean> folderList = MailSessionHolder.folders;
                        if (folderList.isEmpty()) {
                            folderList.add(new FolderBean(1, "收件箱", "", 0));
                            folderList.add(new FolderBean(2, "已发送", "", 0));
                            folderList.add(new FolderBean(3, "草稿箱", "", 0));
                            folderList.add(new FolderBean(4, "回收站", "", 0));
                        }
                        // Each FolderType is matched to the bean with the same typeId. If neither
                        // of its server names exists, that bean is removed. For example, with no
                        // primary or alternate name for type 4, the bean with typeId 4 is dropped
                        // and stays gone until case 16 clears the list, because a non-empty list
                        // is never reseeded.
                        Iterator typeIterator = FolderType.entries.iterator();
                        while (true) {
                            if (!typeIterator.hasNext()) {
                                break;
                            }
                            FolderType folderType = (FolderType) typeIterator.next();
                            String folderName = folderType.primaryName;
                            String resolvedName = folderType.alternateName;
                            // Prefer the primary server name, then the alternate one; with neither the tab is dropped.
                            if (defaultFolder.getFolder(folderName).exists()) {
                                resolvedName = folderName;
                            } else if (!defaultFolder.getFolder(resolvedName).exists()) {
                                resolvedName = "";
                            }

                            // A linear search finds the first bean with this type id; when none
                            // exists, typeMatch is null and this type changes nothing.
                            Object typeMatch;
                            Iterator beanIterator = folderList.iterator();
                            while (true) {
                                if (beanIterator.hasNext()) {
                                    Object candidate = beanIterator.next();
                                    if (((FolderBean) candidate).getTypeId() == folderType.typeId) {
                                        typeMatch = candidate;
                                        break;
                                    }
                                } else {
                                    typeMatch = null;
                                    break;
                                }
                            }
                            FolderBean folderBean = (FolderBean) typeMatch;
                            if (folderBean != null) {
                                if (resolvedName.length() > 0) {
                                    folderList.get(folderList.indexOf(folderBean)).setFolderName(resolvedName);
                                } else {
                                    folderList.remove(folderBean);
                                }
                            }
                        }
                        // Only the direct children of the default folder are listed. Each child's
                        // message count is written to the first bean whose folder name equals the
                        // child's full name, and children that match no bean are ignored.
                        Folder[] folders = defaultFolder.list();
                        // This throws if list() returned null, and the catch below turns that into
                        // the failure callback.
                        Intrinsics.checkNotNullExpressionValue(folders, "list(...)");
                        for (Folder child : folders) {
                            String fullName = child.getFullName();
                            int messageCount = child.getMessageCount();
                            Iterator countIterator = folderList.iterator();
                            Object nameMatch;
                            while (true) {
                                if (countIterator.hasNext()) {
                                    nameMatch = countIterator.next();
                                    if (Intrinsics.areEqual(((FolderBean) nameMatch).getFolderName(), fullName)) {
                                        break;
                                    }
                                } else {
                                    nameMatch = null;
                                    break;
                                }
                            }
                            FolderBean countBean = (FolderBean) nameMatch;
                            if (countBean != null) {
                                folderList.get(folderList.indexOf(countBean)).setCount(messageCount);
                            }
                        }
                        // The callback receives the same list object held in
                        // MailSessionHolder.folders, not a copy, so later changes to the holder's
                        // list are visible through it.
                        onFetched.invoke(folderList);
                        return;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        onFetchFailed.invoke("请求失败");
                        return;
                    }
                }
                onFetchFailed.invoke("请求失败");
                return;
            case 18:
                AddMailActivity addMailActivity = (AddMailActivity) receiver;
                String text = (String) payload;
                Intrinsics.checkNotNullParameter(addMailActivity, "this$0");
                Intrinsics.checkNotNullParameter(text, "$it");
                // Shows the captured text through the app's toast helper with this activity as the
                // context.
                ToastUtils.showToast(addMailActivity, text);
                return;
            case 19:
                HandMovementAddMailActivity handMovementActivity = (HandMovementAddMailActivity) receiver;
                String handText = (String) payload;
                Intrinsics.checkNotNullParameter(handMovementActivity, "this$0");
                Intrinsics.checkNotNullParameter(handText, "$it");
                ToastUtils.showToast(handMovementActivity, handText);
                return;
            case 20:
                MailAccountBean selectedAccount = (MailAccountBean) receiver;
                Function0 success = (Function0) payload;
                Intrinsics.checkNotNullParameter(success, "$next");
                // The account-change event is posted on the default EventBus before next is
                // invoked, so next runs only after post() returns.
                EventBus.getDefault().post(new MailAccountEvent(selectedAccount));
                success.invoke();
                return;
            case 21:
                DraftBoxFragment draftBoxFragment = (DraftBoxFragment) receiver;
                ArrayList draftData = (ArrayList) payload;
                Intrinsics.checkNotNullParameter(draftBoxFragment, "this$0");
                Intrinsics.checkNotNullParameter(draftData, "$data");
                // selectedPosition must be a valid index into draftData, otherwise get() throws
                // IndexOutOfBoundsException. The folder name found there is stored in
                // curFolderName first, and loadFolder then uses it.
                draftBoxFragment.curFolderName = ((FolderBean) draftData.get(draftBoxFragment.selectedPosition)).getFolderName();
                Log.d("hx", "loadTab: mCurFolderName = " + draftBoxFragment.curFolderName);
                draftBoxFragment.loadFolder(draftBoxFragment.curFolderName);
                return;
            case 22:
                DraftBoxFragment draftFragment = (DraftBoxFragment) receiver;
                MessageBean messageBean = (MessageBean) payload;
                Intrinsics.checkNotNullParameter(draftFragment, "this$0");
                Intrinsics.checkNotNullParameter(messageBean, "$bean");
                draftFragment.messageHandler.handle(messageBean);
                return;
            case 23:
                MailCenterDrawerFragment mailCenterDrawerFragment = (MailCenterDrawerFragment) receiver;
                ArrayList drawerData = (ArrayList) payload;
                Intrinsics.checkNotNullParameter(mailCenterDrawerFragment, "this$0");
                Intrinsics.checkNotNullParameter(drawerData, "$data");
                MailCenterTabAdapter drawerTabAdapter = mailCenterDrawerFragment.tabAdapter;
                // The adapter gets the new list before the saved position is selected, and then
                // the folder at that position is stored as current and loaded; the position must
                // be a valid index into drawerData.
                drawerTabAdapter.setList(drawerData);
                drawerTabAdapter.selectPosition(mailCenterDrawerFragment.selectedPosition);
                mailCenterDrawerFragment.loadFolder(mailCenterDrawerFragment.curFolderName = ((FolderBean) drawerData.get(mailCenterDrawerFragment.selectedPosition)).getFolderName());
                return;
            case 24:
                MailCenterFragment mailCenterFragment = (MailCenterFragment) receiver;
                ArrayList centerData = (ArrayList) payload;
                Intrinsics.checkNotNullParameter(mailCenterFragment, "this$0");
                Intrinsics.checkNotNullParameter(centerData, "$data");
                MailCenterTabAdapter centerTabAdapter = mailCenterFragment.tabAdapter;
                // Same order as the drawer branch: replace the tab list, select the saved
                // position, then store and load that tab's folder name; an out-of-range position
                // throws.
                centerTabAdapter.setList(centerData);
                centerTabAdapter.selectPosition(mailCenterFragment.selectedPosition);
                mailCenterFragment.loadFolder(mailCenterFragment.curFolderName = ((FolderBean) centerData.get(mailCenterFragment.selectedPosition)).getFolderName());
                return;
            case 25:
                MainActivity mainActivity = (MainActivity) receiver;
                MailEvent event = (MailEvent) payload;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                // Switches the main screen to tab index 1.
                mainActivity.switchTab(1);
                return;
            case 26:
                SearchActivity searchActivity = (SearchActivity) receiver;
                List list = (List) payload;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                ActivitySearchBinding activitySearchBinding = searchActivity.getBinding();
                // The list is null-checked, then copied with toList, so the adapter holds its own
                // snapshot and later changes to the passed list do not reach it.
                Intrinsics.checkNotNull(list);
                activitySearchBinding.tagLayout.setAdapter(new SearchListAdapter(searchActivity, CollectionsKt.toList(list)));
                return;
            case 27:
                SearchActivity resultActivity = (SearchActivity) receiver;
                String searchText = (String) payload;
                Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                Intrinsics.checkNotNullParameter(searchText, "$it");
                ToastUtils.showToast(resultActivity, searchText);
                MailCenterAdapter mailCenterAdapter = resultActivity.resultAdapter;
                // After the toast, the result list is replaced with an empty one and a full
                // refresh is forced, so any earlier results disappear from the screen.
                mailCenterAdapter.setList(new ArrayList());
                mailCenterAdapter.notifyDataSetChanged();
                return;
            default:
                AgreementDialog dialog = (AgreementDialog) receiver;
                Function0 onAgree = (Function0) payload;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(onAgree, "$onAgree");
                // The dialog is dismissed before onAgree runs, so the agree action runs after the
                // dialog has been closed.
                dialog.dismiss();
                onAgree.invoke();
                return;
        }
    }
}
