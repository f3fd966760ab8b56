/*
 * Search screen that switches between a history panel and a results list, tracked by searchState.
 * initView wires the click, key and tag handlers, sets up the results list with an empty view, and
 * asks the SearchViewModel to load the history. initObserver listens to the view model's results.
 * search hides the keyboard, shows the results panel, clears earlier rows and submits a SearchTask
 * to the shared MailSessionHolder executor. Pressing back on the results panel returns to the
 * history panel instead of closing the screen.
 */
package com.ralterix.mail.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import com.ralterix.mail.databinding.ActivitySearchBinding;
import com.ralterix.mail.databinding.LayoutEmptyViewBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.ralterix.mail.ui.main.adapter.MailCenterAdapter;
import com.ralterix.mail.ui.viewmodel.SearchViewModel;
import com.blankj.utilcode.util.KeyboardUtils;
import com.whzmjy.mailbox.R;

import companions.SearchCompanion;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import mail.task.CallbackAdapter;
import mail.task.MailSessionHolder;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import searchui.ObserverAdapter;
import searchui.SearchCallback;
import searchui.SearchKeyListener;
import searchui.SearchResultClickListener;
import searchui.SearchTagClickListener;
import searchui.SearchTask;

import s4.ViewClickListener;

import emptyview.EmptyViewHelper;

import views.ViewHelper;

import android.content.Context;
import android.content.Intent;

public final class SearchActivity extends BaseActivity<ActivitySearchBinding> implements KoinComponent {
    public static final SearchCompanion Companion = new SearchCompanion(26, 0);
    // 0：显示搜索历史，1：显示搜索结果
    public int searchState;
    /**
     * The view model is created on first access. LazyThreadSafetyMode.NONE does no locking, so
     * getViewModel must stay on the main thread, where the lifecycle callbacks that use it run.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this).get(SearchViewModel.class));
    public final MailCenterAdapter resultAdapter = new MailCenterAdapter();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onBackPressed() {
        if (this.searchState == 0) {
            super.onBackPressed();
        } else {
            // In the results state, back restores the history panel and empties the result list
            // rather than finishing the activity.
            getBinding().mustResultAny.setVisibility(View.GONE);
            getBinding().mustHistoryAny.setVisibility(View.VISIBLE);
            this.searchState = 0;
            resultAdapter.setList(new ArrayList<>());
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public final void initObserver() {
        LiveData results = getViewModel().results;
        SearchCallback callback = new SearchCallback(0, this);
        // With the activity as lifecycle owner, updates arrive only while it is at least started,
        // and observation ends when it is destroyed.
        results.observe(this, new ObserverAdapter(callback));
    }

    @Override
    public final void initView() {
        ActivitySearchBinding binding = getBinding();
        ViewHelper.setOnClick(binding.mustBackAny, new SearchCallback(1, this));
        ViewHelper.setOnClick(binding.mustSearchAny, new ViewClickListener(7, binding, this));
        binding.searchInput.setOnKeyListener(new SearchKeyListener(binding));
        ViewHelper.setOnClick(binding.mustDeleteHistoryAny, new SearchCallback(2, this));
        binding.tagLayout.setOnTagClickListener(new SearchTagClickListener(this, binding));
        resultAdapter.setOnItemClickListener(new SearchResultClickListener(this));
        // The empty view's message is set before the view is attached. The adapter shows it
        // whenever the result list has no rows, including right after resetResults.
        EmptyViewHelper emptyView = new EmptyViewHelper(this);
        LayoutEmptyViewBinding emptyBinding = emptyView.binding;
        TextView emptyTv;
        if (emptyBinding != null) {
            emptyTv = emptyBinding.emptyTv;
        } else {
            emptyTv = null;
        }
        if (emptyTv != null) {
            emptyTv.setText("\u6ca1\u6709\u641c\u7d22\u5230\u76f8\u5173\u90ae\u4ef6");
        }
        resultAdapter.setEmptyView(emptyView);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(resultAdapter);
        this.getViewModel().loadHistory();
    }

    public final SearchViewModel getViewModel() {
        return (SearchViewModel) this.viewModelLazy.getValue();
    }

    public final void search(String keywords) {
        KeyboardUtils.hideSoftInput(getBinding().getRoot());
        this.searchState = 1;
        getBinding().mustResultAny.setVisibility(View.VISIBLE);
        getBinding().mustHistoryAny.setVisibility(View.GONE);
        // The list is cleared before the task is submitted, so the new search starts from an empty
        // list.
        resetResults();
        ExecutorService service = MailSessionHolder.executor;
        CallbackAdapter callback = new CallbackAdapter(this, 4);
        SearchCallback resultCallback = new SearchCallback(3, this);
        SearchCallback finishCallback = new SearchCallback(4, this);
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        // submit runs the task on an executor thread rather than the caller's thread. Results and
        // completion come back through the two SearchCallback instances built above.
        service.submit(new SearchTask(resultCallback, keywords, callback, finishCallback));
    }

    /**
     * Old results are cleared before a new search starts.
     */
    public final void resetResults() {
        // Replacing the data with a new empty list rebinds the adapter, which brings up the empty
        // view.
        resultAdapter.setList(new ArrayList<>());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }
}
