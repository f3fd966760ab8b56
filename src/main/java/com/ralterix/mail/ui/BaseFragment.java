/*
 * Base class for the app's data-bound pages. onCreateView inflates the layout from getLayoutId
 * into a binding. onViewCreated then registers the page with the default EventBus when asked, and
 * calls initViews and then initData. onResume calls lazyInit once, and onDestroyView unregisters
 * the page. The main-thread handler and the loading helpers are shared with subclasses.
 */
package com.ralterix.mail.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every page: inflates its layout through DataBindingUtil, runs initViews and initData once
 * the view exists, and lazyInit on the first resume.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    /**
     * Null until onCreateView runs; requireBinding throws in that window instead of returning
     * null.
     */
    private T binding;
    /**
     * This is a field of the fragment, not of its view, so lazyInit runs once per fragment
     * instance even when the view is destroyed and created again.
     */
    private boolean lazyInitDone;
    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    public void lazyInit() {
    }

    /**
     * A page that declares @Subscribe methods is registered unless it says otherwise.
     */
    public boolean registerEventBus() {
        // Passes the runtime class, so @Subscribe methods that a subclass declares are the ones
        // that count.
        return BaseActivity.declaresSubscriber(getClass());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // LiveData expressions in the layout observe with this fragment as their lifecycle owner.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check matters because EventBus throws when the same subscriber is
        // registered twice.
        if (registerEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyInitDone) {
            // The flag is set before the call, so a resume that happens during lazyInit does not
            // run it again.
            lazyInitDone = true;
            lazyInit();
        }
    }

    @Override
    public void onDestroyView() {
        // This pairs with the registration in onViewCreated, so subscriber methods that touch the
        // binding stop once the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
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

    public View requireRootView() {
        return requireBinding().getRoot();
    }

    public Handler uiHandler() {
        return uiHandler;
    }

    public void showLoading() {
        // When there is no activity, or the host is not a BaseActivity, the instanceof check fails
        // and nothing is shown.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).showLoading();
        }
    }

    public void dismissLoading() {
        // Does nothing under the same conditions as showLoading.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).hideLoading();
        }
    }
}
