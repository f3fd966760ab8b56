package com.ralterix.mail.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.a_2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import ads.AdHelper;

import cache.ByteArrayCache;

import callbacks.StepsDoneCallback;

import com.bumptech.glide.Glide;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.mail.databinding.ActivityMainBinding;
import com.ralterix.mail.databinding.ItemMainTabBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.ralterix.mail.ui.viewmodel.TabSwitchInsertAdViewModel;
import com.whzmjy.mailbox.R;

import config.PageConfig;

import eventbus.Subscribe;

import events.MailEvent;

import helpers.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

import lazyinit.LazyMode;
import lazyinit.LazyValue;

import listbuild.ItemListBuilder;

import mainactions.DestroyTask;
import mainactions.TabAdCallback;
import mainactions.TabClickListener;

import org.greenrobot.eventbus.ThreadMode;

import runtime.ActionReporter;
import runtime.BizTrace;
import runtime.Checks;
import runtime.KeyValueStore;

import steps.BasicStep;
import steps.PrivacyStep;
import steps.Step;
import steps.StepChain;
import steps.StepListener;

import storage.StorageProvider;

import threads.ThreadChecks;

import viewmodels.ActivityViewModelInit;

/**
 * Hosts the tab bar and a ViewPager2 whose pages come from mTabFragments; the three tab lists are
 * read by the same index and must stay the same length.
 */
public final class MainActivity extends BaseActivity<ActivityMainBinding> implements StepListener, StorageProvider {

    public static final int DEFAULT_TAB = 0;
    public ArrayList mTabIconResIds;
    public ArrayList mTabTitles;
    public ArrayList mTabFragments;
    /**
     * Created on first use; LazyMode.NONE means no locking, so it should only be read from the
     * main thread.
     */
    public final LazyValue tabAdViewModel;

    public MainActivity() {
        this.tabAdViewModel = BizTrace.lazy(LazyMode.NONE, new ActivityViewModelInit(this, 7));
    }

    @Override
    public void onDestroy() {
        // 释放 Glide 的内存缓存
        Glide glide = Glide.get(this);
        ThreadChecks.ensureMainThread();
        // Glide's cache trimming must run on the main thread, which the check just above enforces
        // before the caches are cleared.
        glide.c.e(0L);
        glide.b.e();
        ByteArrayCache arrayCache = glide.e;
        synchronized (arrayCache) {
            // Trimming is done under the cache's own lock so a concurrent reader never sees it
            // half-trimmed.
            arrayCache.trimToSize(0);
        }

        // The cleanup task is launched before super.onDestroy(), while the lifecycle scope still
        // exists.
        ActionReporter.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new DestroyTask(this, null), 3);
        super.onDestroy();
    }

    @Override
    public final PageConfig getPageConfig() {
        return KeyValueStore.defaultPageConfig();
    }

    @Override
    public final boolean registerEventBus() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        // 依次执行的步骤；未同意隐私政策时追加隐私步骤
        ItemListBuilder stepList = new ItemListBuilder();
        // The two basic steps always run; the privacy step and the basic step after it are added
        // only while the privacy policy has not been agreed.
        stepList.add(new BasicStep(this));
        stepList.add(new BasicStep(this));
        if (!AdLocalCache.INSTANCE.isPrivacyAgree()) {
            stepList.add(new PrivacyStep(this, this));
            stepList.add(new BasicStep(this));
        }
        ItemListBuilder steps = ViewUtils.build(stepList);
        StepChain stepChain = new StepChain(steps, new StepsDoneCallback(this, 3));

        // 启动第一个需要执行的步骤
        Iterator iterator = stepChain.steps.iterator();
        Object candidate;
        // Finds the first step whose shouldRun() is true; if none is, current stays null and
        // nothing is started.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((Step) candidate).shouldRun());
        Step firstStep = (Step) candidate;
        stepChain.current = firstStep;
        if (firstStep != null) {
            firstStep.run(stepChain);
        }

        // An icon of -1 with an empty title marks a tab with no icon or text; such a tab gets no
        // click listener.
        mTabIconResIds = ViewUtils.arrayListOf(new Integer[]{-1});
        mTabTitles = ViewUtils.arrayListOf(new String[]{""});
        Fragment[] fragments = new Fragment[1];
        int code = MailCenterDrawerFragment.CODE_NONE;
        Bundle bundle = new Bundle();
        Fragment drawerFragment = new MailCenterDrawerFragment();
        drawerFragment.setArguments(bundle);
        fragments[0] = drawerFragment;
        mTabFragments = ViewUtils.arrayListOf(fragments);

        int index = 0;
        for (Object next : mTabFragments) {
            int i2 = index + 1;
            // Guards against the int index wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                ViewUtils.throwIndexOverflow();
                throw null;
            }
            Fragment fragment = (Fragment) next;

            ActivityMainBinding mBinding = (ActivityMainBinding) getBinding();

            LayoutInflater from = LayoutInflater.from(this);
            int i = ItemMainTabBinding.zeroValue;
            ItemMainTabBinding passBinding = (ItemMainTabBinding) ViewDataBinding.inflateInternal(from, R.layout.item_main_tab, null, false, DataBindingUtil.getDefaultComponent());
            Checks.checkNotNullValue(passBinding, "inflate(...)");
            View tabView = passBinding.getRoot();
            Checks.checkNotNullValue(tabView, "getRoot(...)");
            // Width 0 with weight 1 and height MATCH_PARENT (-1) shares the container's width
            // equally between tabs.
            tabView.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.0f));

            Integer icon = (Integer) mTabIconResIds.get(index);
            TextView tvName = passBinding.titleText;
            ImageView imgIcon = passBinding.iconImage;
            // Icon, text and click handler are set only for a tab with a real icon id and a
            // non-empty title.
            if (icon == null || icon.intValue() != -1) {
                Object tabTitle = mTabTitles.get(index);
                Checks.checkNotNullValue(tabTitle, "get(...)");
                if (((CharSequence) tabTitle).length() > 0) {
                    Object tabIconResId = mTabIconResIds.get(index);
                    Checks.checkNotNullValue(tabIconResId, "get(...)");
                    imgIcon.setImageResource(((Number) tabIconResId).intValue());
                    tvName.setText((CharSequence) mTabTitles.get(index));
                    tabView.setOnClickListener(new TabClickListener(this, index));
                }
            }

            // Tab 0 starts selected, matching the pager's initial page.
            if (index == 0) {
                imgIcon.setSelected(true);
                tvName.setSelected(true);
            }

            mBinding.tabContainer.addView(tabView);
            index = i2;
        }

        if (!mTabFragments.isEmpty()) {
            ActivityMainBinding mBinding2 = (ActivityMainBinding) getBinding();

            ArrayList fragmentList = mTabFragments;
            // Keeping all pages alive stops fragments from being recreated when tabs switch.
            mBinding2.viewPager.setOffscreenPageLimit(fragmentList.size());
        }

        ActivityMainBinding mBinding3 = (ActivityMainBinding) getBinding();

        MainTabAdapter mainTabAdapter = new MainTabAdapter(this);

        mBinding3.viewPager.setAdapter(mainTabAdapter);
        ((ActivityMainBinding) getBinding()).viewPager.setUserInputEnabled(false);

        ActivityMainBinding mBinding4 = (ActivityMainBinding) getBinding();

        MainPageChangeCallback mainPageChangeCallback = new MainPageChangeCallback(this);

        mBinding4.viewPager.registerOnPageChangeCallback(mainPageChangeCallback);
        ((TabSwitchInsertAdViewModel) tabAdViewModel.getValue()).needInsertAd.put(0, false);
    }

    public final void switchTab(int index) {
        // Selecting the tab already shown does nothing, so no ad fires twice.
        if (index == ((ActivityMainBinding) getBinding()).viewPager.getCurrentItem()) {
            return;
        }

        ((ActivityMainBinding) getBinding()).viewPager.setCurrentItem(index, false);
        updateTabState(index);

        ((TabSwitchInsertAdViewModel) tabAdViewModel.getValue()).currentTab = index;
        // An index never put in needInsertAd defaults to true, so an ad shows on the first visit
        // to any other tab.
        if (((TabSwitchInsertAdViewModel) tabAdViewModel.getValue()).needInsertAd.get(index, true)) {
            AdHelper.showInsertAd(10, this, new TabAdCallback(this, index), null);
        }
    }

    public final void updateTabState(int selectedIndex) {
        Iterable list = mTabFragments;

        int index = 0;
        for (Object next : list) {
            int i2 = index + 1;
            if (index < 0) {
                ViewUtils.throwIndexOverflow();
                throw null;
            }
            // Relies on tab views being added to tabContainer in the same order as mTabFragments.
            View tabView = ((ActivityMainBinding) getBinding()).tabContainer.getChildAt(index);
            ImageView imgIcon = tabView.findViewById(R.id.must_icon_iv);
            TextView tvName = tabView.findViewById(R.id.must_title_tv);

            // The ids looked up here differ from the binding fields used in initViews, so either
            // view may be missing and is skipped.
            if (imgIcon != null) {
                imgIcon.setSelected(index == selectedIndex);
            }
            if (tvName != null) {
                tvName.setSelected(index == selectedIndex);
            }
            index = i2;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onTabChangeEvent(MailEvent event) {
        Checks.checkNotNullParameter(event, "event");
        ActivityMainBinding mBinding = (ActivityMainBinding) getBinding();
        // The 500 ms delay lets the event's handling run after the current layout pass.
        mBinding.tabContainer.postDelayed(new a_2(25, this, event), 500L);
    }
}
