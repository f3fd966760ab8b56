package com.ralterix.mail.ui.main

import mail.task.DeferredAction
import androidx.lifecycle.lifecycleScope
import app.mail.actions.CscmMainAction
import app.mail.actions.CscmMainClick
import app.mail.actions.CscmMainLoader
import app.mail.actions.CscmMainRunnable
import ads.AdHelper
import com.ralterix.mail.core.MailAccountBean
import com.ralterix.mail.databinding.FragmentCscmMainBinding
import com.ralterix.mail.ui.BaseFragment
import com.ralterix.mail.ui.viewmodel.RequestViewModel
import com.whzmjy.mailbox.R
import events.MailListChangeEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import views.ViewHelper

/**
 * Home page with the quick mail filters: it loads the mailbox list and connects the current
 * mailbox (CscmMainLoader).
 */
class CscmMainFragment : BaseFragment<FragmentCscmMainBinding>() {

    /**
     * Koin creates the view model lazily on first read, which is why refreshData touches it first.
     */
    val viewModel: RequestViewModel by viewModel()

    val accountList = ArrayList<MailAccountBean>()

    override fun getLayoutId(): Int = R.layout.fragment_cscm_main

    override fun initViews() {
        // The number picks which quick filter each button stands for.
        ViewHelper.setOnClick(binding.btn1Layout, CscmMainClick(this, 1))
        ViewHelper.setOnClick(binding.btn2Layout, CscmMainClick(this, 2))
        ViewHelper.setOnClick(binding.btn3Layout, CscmMainClick(this, 3))
    }

    override fun initData() {
        // Posted, so the load runs after initViews and initData have returned.
        uiHandler().post(CscmMainRunnable(this, 0))
    }

    override fun lazyInit() {
        // This sits in lazyInit, so the banner is requested once, on the first resume.
        AdHelper.showBannerAd(requireActivity(), binding.mustAdFl, CscmMainAction(this, 2))
    }

    fun refreshData() {
        // The view model is made here, on the main thread; the loader reads it on IO.
        viewModel
        lifecycleScope.launch {
            CscmMainLoader(this@CscmMainFragment).invoke()
        }
    }

    fun changeFilter(action: () -> Unit) {
        // The action runs at once on the caller's thread; nothing is queued.
        action()
    }

    /**
     * The account passed its check: it becomes current, then next runs.
     */
    fun onAccountVerified(account: MailAccountBean, next: () -> Unit) {
        DeferredAction(20, account, next).run()
    }

    /** A mailbox was added or removed, so the list is loaded again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMailListChangeEvent(event: MailListChangeEvent) {
        // The reload is posted rather than run inside event delivery, with the same runnable class
        // initData uses but with 1.
        uiHandler().post(CscmMainRunnable(this, 1))
    }
}
