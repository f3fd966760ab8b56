package com.ralterix.mail.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whzmjy.mailbox.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of every screen: sets the content view through DataBindingUtil, then runs initView,
 * initObserver and initData inside onCreate, so a subclass sees its views after super.onCreate.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    private T binding;
    private Dialog loadingDialog;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initObserver() {
    }

    public void initData() {
    }

    /**
     * A screen that declares @Subscribe methods is registered unless it says otherwise.
     */
    public boolean registerEventBus() {
        // Only methods declared on the runtime class itself count. @Subscribe methods inherited
        // from a superclass do not make this true.
        return declaresSubscriber(getClass());
    }

    /** True when the class declares an EventBus @Subscribe method. */
    static boolean declaresSubscriber(Class<?> type) {
        for (Method method : type.getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only from here on. requireBinding throws before this line, so the
        // init hooks below run after it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // With a lifecycle owner set, LiveData bound in the layout updates only while this screen
        // is at least started.
        binding.setLifecycleOwner(this);
        if (registerEventBus()) {
            // Registration happens after the binding is made but before initView. An event
            // delivered on register finds the views present but not yet set up.
            EventBus.getDefault().register(this);
        }
        initView();
        initObserver();
        initData();
    }

    @Override
    protected void onDestroy() {
        // This is checked because a screen may have declined to register, or may have no
        // subscriber methods at all.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The loading dialog is dismissed before the window goes away, so it does not outlive its
        // activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    public T getBinding() {
        return binding;
    }

    public T requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("The binding of " + getClass().getSimpleName() + " is not created yet");
        }
        return binding;
    }

    public View contentRoot() {
        return requireBinding().getRoot();
    }

    public Handler uiHandler() {
        return uiHandler;
    }

    public void showLoading() {
        // One dialog is made per screen and reused by every later showLoading.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCancelable(false);
        }
        // The dialog is still created and kept while finishing, but it is never shown on a
        // finishing screen.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * Mail tasks call this from their executor thread, so the dismiss is posted to the main thread.
     */
    public void hideLoading() {
        // The check runs when the post executes. A hide posted right after a show therefore finds
        // it showing, and with no dialog it does nothing.
        uiHandler.post(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
    }
}
