/*
 * Runs the startup step chain, then builds the main screen: a row of tab views in tabContainer and
 * a ViewPager2 whose pages come from mTabFragments through MainTabAdapter. The tab lists are read
 * by position, and tabs are found again later by child index, so list order, tab order and page
 * order must match. Both switchTab and MainPageChangeCallback end in updateTabState, which moves
 * the selection highlight. switchTab also asks for an insert ad, using per-tab flags kept in
 * tabAdViewModel. A MailEvent is handed to a DeferredAction half a second after delivery.
 * onDestroy clears Glide's memory cache and then launches MainActivityLoader in GlobalScope.
 */
package com.ralterix.mail.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mail.task.DeferredAction;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ads.AdHelper;

import app.mail.actions.MainActivityLoader;
import app.mail.actions.MainTabClickListener;
import app.mail.actions.TabAdResetAction;

import callbacks.StepsDoneCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.mail.databinding.ActivityMainBinding;
import com.ralterix.mail.databinding.ItemMainTabBinding;
import com.ralterix.mail.ui.BaseActivity;
import com.ralterix.mail.ui.viewmodel.TabSwitchInsertAdViewModel;
import com.whzmjy.mailbox.R;

import events.MailEvent;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import steps.BasicStep;
import steps.PrivacyStep;
import steps.Step;
import steps.StepChain;
import steps.StepListener;

public final class MainActivity extends BaseActivity<ActivityMainBinding> implements StepListener, KoinComponent {

    public static final int DEFAULT_TAB = 0;
    /**
     * These lists are parallel and read by tab position. The tab loop reads the icon and title at
     * each fragment's index, so both lists need at least as many entries as mTabFragments. An icon
     * of -1 marks a tab that gets no icon, text or click listener.
     */
    public ArrayList mTabIconResIds;
    public ArrayList mTabTitles;
    public ArrayList mTabFragments;
    /**
     * Read only through getValue. NONE mode skips locking, so reads must stay on the main thread.
     */
    public final Lazy tabAdViewModel;

    public MainActivity() {
        // The provider is built on first read, in initView, because in its constructor the
        // activity is not yet attached to its application and has no usable ViewModelStore.
        this.tabAdViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this).get(TabSwitchInsertAdViewModel.class));
    }

    @Override
    public void onDestroy() {
        // 释放 Glide 的内存缓存
        Glide glide = Glide.get(this);
        // Glide's clearMemory may only run on the main thread, and this check throws otherwise.
        Util.assertMainThread();
        glide.clearMemory();

        // The cleanup task is launched in the app-wide scope: this activity's lifecycle scope is
        // already cancelled here, and the disk cache is cleared after the activity is gone.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityLoader(this));
        super.onDestroy();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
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
    public final void initView() {
        // 依次执行的步骤；未同意隐私政策时追加隐私步骤
        ArrayList<Step> stepList = new ArrayList<>();
        // Two basic steps always run. Without privacy consent a privacy step and a third basic
        // step follow, so the chain has four steps instead of two.
        stepList.add(new BasicStep(this));
        stepList.add(new BasicStep(this));
        if (!AdLocalCache.INSTANCE.isPrivacyAgree()) {
            stepList.add(new PrivacyStep(this, this));
            stepList.add(new BasicStep(this));
        }
        StepChain stepChain = new StepChain(CollectionsKt.toList(stepList), new StepsDoneCallback(this, 3));

        // 启动第一个需要执行的步骤
        Iterator<Step> iterator = stepChain.steps.iterator();
        Step firstStep;
        // Steps whose shouldRun is false are skipped. If no step wants to run, firstStep ends as
        // null, current is cleared and nothing starts. For example, if the first BasicStep
        // declines and the second accepts, the second becomes current and runs.
        do {
            if (!iterator.hasNext()) {
                firstStep = null;
                break;
            }
            firstStep = iterator.next();
        } while (!firstStep.shouldRun());
        stepChain.current = firstStep;
        if (firstStep != null) {
            firstStep.run(stepChain);
        }

        // Only one tab is defined, with icon -1 and an empty title, so the loop gives it no image,
        // text or listener. As index 0 it still starts selected.
        mTabIconResIds = CollectionsKt.arrayListOf(new Integer[]{-1});
        mTabTitles = CollectionsKt.arrayListOf(new String[]{""});
        Fragment[] fragments = new Fragment[1];
        Fragment drawerFragment = new MailCenterDrawerFragment();
        drawerFragment.setArguments(new Bundle());
        fragments[0] = drawerFragment;
        mTabFragments = CollectionsKt.arrayListOf(fragments);

        int index = 0;
        for (Object next : mTabFragments) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Fragment fragment = (Fragment) next;

            ItemMainTabBinding tabBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_main_tab, null, false);
            Intrinsics.checkNotNullExpressionValue(tabBinding, "inflate(...)");
            View tabView = tabBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(tabView, "getRoot(...)");
            // Width 0 with weight 1 and height MATCH_PARENT shares the container's width
            // equally between tabs.
            tabView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));

            Integer icon = (Integer) mTabIconResIds.get(index);
            TextView tvName = tabBinding.titleText;
            ImageView imgIcon = tabBinding.iconImage;
            // The tab is filled only when both tests pass: the icon is not -1 and the title at the
            // same index is non-empty. For example, icon -1 stops at the first test, and a real
            // icon with title "" stops at the second.
            if (icon == null || icon.intValue() != -1) {
                Object tabTitle = mTabTitles.get(index);
                Intrinsics.checkNotNullExpressionValue(tabTitle, "get(...)");
                if (((CharSequence) tabTitle).length() > 0) {
                    Object tabIconResId = mTabIconResIds.get(index);
                    Intrinsics.checkNotNullExpressionValue(tabIconResId, "get(...)");
                    imgIcon.setImageResource(((Number) tabIconResId).intValue());
                    tvName.setText((CharSequence) mTabTitles.get(index));
                    tabView.setOnClickListener(new MainTabClickListener(this, index));
                }
            }

            if (index == 0) {
                imgIcon.setSelected(true);
                tvName.setSelected(true);
            }

            // Tabs are appended in fragment order, so child i is tab i. updateTabState finds tabs
            // with getChildAt(index) and relies on this order.
            getBinding().tabContainer.addView(tabView);
            index = nextIndex;
        }

        if (!mTabFragments.isEmpty()) {
            // ViewPager2 rejects a limit below 1 unless it is its default constant, hence the
            // empty check. With one fragment the limit is 1, which keeps every page alive.
            getBinding().viewPager.setOffscreenPageLimit(mTabFragments.size());
        }

        getBinding().viewPager.setAdapter(new MainTabAdapter(this));
        getBinding().viewPager.setUserInputEnabled(false);
        // switchTab reads needInsertAd with a default of true, so a tab that was never written
        // asks for the ad. Tab 0 is written false right after, so switching back to it asks for
        // none unless the flag is set again.
        getBinding().viewPager.registerOnPageChangeCallback(new MainPageChangeCallback(this));
        ((TabSwitchInsertAdViewModel) tabAdViewModel.getValue()).needInsertAd.put(0, false);
    }

    /**
     * Does nothing when index is already the current page. Otherwise the pager jumps without
     * animation, the highlights update, currentTab is recorded, and the ad is requested when the
     * tab's flag is true or unset.
     */
    public final void switchTab(int index) {
        if (index == getBinding().viewPager.getCurrentItem()) {
            return;
        }

        // Changing the item also fires onPageSelected, so updateTabState runs a second time with
        // the same index and gives the same result.
        getBinding().viewPager.setCurrentItem(index, false);
        updateTabState(index);

        ((TabSwitchInsertAdViewModel) tabAdViewModel.getValue()).currentTab = index;
        if (((TabSwitchInsertAdViewModel) tabAdViewModel.getValue()).needInsertAd.get(index, true)) {
            AdHelper.showInsertAd(10, this, new TabAdResetAction(this, index), null);
        }
    }

    /**
     * Selects exactly the tab at selectedIndex and clears all the others. An index outside
     * 0..size-1 leaves every tab unselected.
     */
    public final void updateTabState(int selectedIndex) {
        int index = 0;
        for (Object next : mTabFragments) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View tabView = getBinding().tabContainer.getChildAt(index);
            ImageView imgIcon = tabView.findViewById(R.id.must_icon_iv);
            TextView tvName = tabView.findViewById(R.id.must_title_tv);

            // The ids looked up here differ from the binding fields used in initView, so either
            // view may be missing and is skipped.
            if (imgIcon != null) {
                imgIcon.setSelected(index == selectedIndex);
            }
            if (tvName != null) {
                tvName.setSelected(index == selectedIndex);
            }
            index = nextIndex;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onTabChangeEvent(MailEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The DeferredAction runs 500 ms later on the main thread through tabContainer's queue,
        // not at delivery time.
        getBinding().tabContainer.postDelayed(new DeferredAction(25, this, event), 500L);
    }
}
