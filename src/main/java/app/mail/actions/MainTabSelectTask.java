/*
 * Coroutine body that selects, in the main fragment's adapter, the position that a given account
 * holds in the fragment's mail list. The fragment and the account are captured at construction,
 * and create() passes them on to each new instance.
 */
package app.mail.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.ralterix.mail.core.MailAccountBean;
import com.ralterix.mail.ui.main.MainFragment;

public final class MainTabSelectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MailAccountBean account;
    public final MainFragment fragment;

    public MainTabSelectTask(MainFragment mainFragment, MailAccountBean mailAccountBean, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainFragment;
        this.account = mailAccountBean;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MainTabSelectTask(this.fragment, this.account, continuation);
    }

    /**
     * invoke makes a new instance through create and runs its body immediately with Unit. Because
     * the body never suspends, Unit comes back directly.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        MainTabSelectTask mainTabSelectTask = (MainTabSelectTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mainTabSelectTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A result holding a failure is rethrown here before the list lookup happens.
        ResultKt.throwOnFailure(result);
        // indexOf compares with equals and gives the first match, or -1 when the account is
        // absent. That value goes to selectAccount unchanged.
        this.fragment.adapter.selectAccount(this.fragment.mailList.indexOf(this.account));
        return Unit.INSTANCE;
    }
}
