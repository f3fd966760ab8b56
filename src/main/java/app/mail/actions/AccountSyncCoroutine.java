/*
 * A coroutine body that starts a mail session connect for one account. create() builds a fresh
 * copy bound to the given continuation, and invoke() runs that copy's invokeSuspend at once. The
 * body never suspends. It passes the account, a new AccountCallback built from it and the shared
 * ConnectCallback instance to MailSessionHolder.connect, then returns Unit.
 */
package app.mail.actions;

import kotlin.ResultKt;

import com.ralterix.mail.core.MailAccountBean;
import com.ralterix.mail.ui.main.CscmMainFragment;

import callback.AccountCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import mail.task.MailSessionHolder;

public final class AccountSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MailAccountBean accountBean;
    public final CscmMainFragment mainFragment;

    public AccountSyncCoroutine(CscmMainFragment cscmMainFragment, MailAccountBean mailAccountBean, Continuation continuation) {
        super(2, continuation);
        this.mainFragment = cscmMainFragment;
        this.accountBean = mailAccountBean;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AccountSyncCoroutine(this.mainFragment, this.accountBean, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AccountSyncCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        // If the resume value carries a failure, it is rethrown here before any connect is
        // attempted.
        ResultKt.throwOnFailure(resumeValue);
        // getClass() on a null fragment throws NullPointerException, so a null fragment stops the
        // body before connecting.
        this.mainFragment.getClass();
        MailSessionHolder.connect(accountBean, new AccountCallback(accountBean, 8), ConnectCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
