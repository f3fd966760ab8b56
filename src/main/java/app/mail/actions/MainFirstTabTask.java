package app.mail.actions;

import com.ralterix.mail.ui.main.MainFragment;

/**
 * One-shot task that selects the first account tab, index 0, on the main fragment without
 * suspending.
 */
public final class MainFirstTabTask extends d7.i_2 implements l7.p_2 {
    public final MainFragment fragment;

    public MainFirstTabTask(MainFragment mainFragment, b7.e continuation) {
        super(2, continuation);
        this.fragment = mainFragment;
    }

    @Override
    public final b7.e create(Object value, b7.e continuation) {
        return new MainFirstTabTask(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MainFirstTabTask mainFirstTabTask = (MainFirstTabTask) create((u7.b0_2) scope, (b7.e) continuation);
        x6.m unit = x6.m.a;
        mainFirstTabTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c7.a_2 suspended = c7.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.r(result);
        this.fragment.accountAdapter.selectTab(0);
        return x6.m.a;
    }
}
