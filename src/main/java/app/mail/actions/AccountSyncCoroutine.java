package app.mail.actions;

import kotlin.ResultKt;

import com.ralterix.mail.core.MailAccountBean;
import com.ralterix.mail.ui.main.CscmMainFragment;

import java.util.concurrent.ExecutorService;

import callback.AccountCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import mail.task.MailSessionHolder;

/**
 * Coroutine body that connects the given account through MailSessionHolder. It has no suspension
 * point, so one invokeSuspend call completes it.
 */
public final class AccountSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MailAccountBean $account;
    public final CscmMainFragment this$0;

    public AccountSyncCoroutine(CscmMainFragment cscmMainFragment, MailAccountBean mailAccountBean, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cscmMainFragment;
        this.$account = mailAccountBean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance holding the same fragment and account.
        return new AccountSyncCoroutine(this.this$0, this.$account, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AccountSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int fragmentInit = CscmMainFragment.INIT_MARKER;
        this.this$0.getClass();
        ExecutorService executorService = MailSessionHolder.executor;
        MailAccountBean mailAccountBean = this.$account;
        // Connects with the account. Results are delivered through the two callbacks passed here,
        // not through this return value.
        MailSessionHolder.connect(mailAccountBean, new AccountCallback(mailAccountBean, 8), ConnectCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
