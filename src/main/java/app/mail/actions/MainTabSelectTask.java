package app.mail.actions;

import com.ralterix.mail.core.MailAccountBean;
import com.ralterix.mail.ui.main.MainFragment;

/**
 * One-shot task that selects the tab matching the given account; it never suspends.
 */
public final class MainTabSelectTask extends d7.i_2 implements l7.p_2 {
    public final MailAccountBean account;
    public final MainFragment fragment;

    public MainTabSelectTask(MainFragment mainFragment, MailAccountBean mailAccountBean, b7.e continuation) {
        super(2, continuation);
        this.fragment = mainFragment;
        this.account = mailAccountBean;
    }

    @Override
    public final b7.e create(Object value, b7.e continuation) {
        return new MainTabSelectTask(this.fragment, this.account, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MainTabSelectTask mainTabSelectTask = (MainTabSelectTask) create((u7.b0_2) scope, (b7.e) continuation);
        x6.m unit = x6.m.a;
        mainTabSelectTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c7.a_2 suspended = c7.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.r(result);
        // indexOf compares with equals and gives the first match, or -1 when the account is
        // absent. That value goes to selectTab unchanged.
        this.fragment.accountAdapter.selectTab(this.fragment.accounts.indexOf(this.account));
        return x6.m.a;
    }
}
