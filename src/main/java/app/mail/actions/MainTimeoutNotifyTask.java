package app.mail.actions;

import com.ralterix.mail.ui.main.MainFragment;

import util.ToastUtils;

/**
 * One-shot task that shows a network timeout toast on the given fragment. invokeSuspend never
 * suspends and always returns the unit value.
 */
public final class MainTimeoutNotifyTask extends d7.i_2 implements l7.p_2 {
    public final MainFragment fragment;

    public MainTimeoutNotifyTask(MainFragment mainFragment, b7.e continuation) {
        super(2, continuation);
        this.fragment = mainFragment;
    }

    @Override
    public final b7.e create(Object value, b7.e continuation) {
        return new MainTimeoutNotifyTask(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance through create and runs its body once with the unit
        // value.
        MainTimeoutNotifyTask mainTimeoutNotifyTask = (MainTimeoutNotifyTask) create((u7.b0_2) scope, (b7.e) continuation);
        x6.m unit = x6.m.a;
        mainTimeoutNotifyTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c7.a_2 suspended = c7.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.r(result);
        ToastUtils.showToast(this.fragment, "网络请求超时");
        return x6.m.a;
    }
}
