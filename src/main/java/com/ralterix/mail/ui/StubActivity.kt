/*
 * Hosts a single fragment whose class name arrives in the clazz intent extra, passes all intent
 * extras to it as arguments, and finishes when a FinishEvent is posted.
 */
package com.ralterix.mail.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralterix.mail.databinding.ActivityStubBinding
import com.whzmjy.mailbox.R
import event.FinishEvent
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StubActivity : BaseActivity<ActivityStubBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_stub

    private val rootView: View by lazy(LazyThreadSafetyMode.NONE) { requireBinding().root }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = intent.getStringExtra("clazz") ?: ""
        // This runs only on a first launch, because after recreation the fragment manager restores
        // the fragment itself and adding it again would stack a second copy.
        if (savedInstanceState == null && name.isNotEmpty()) {
            val args = intent.extras
            supportFragmentManager.beginTransaction().apply {
                // The class needs a no-argument constructor, and any lookup, construction or cast
                // failure falls back to an empty Fragment.
                val fragment = try {
                    Class.forName(name).getDeclaredConstructor()
                        .newInstance() as Fragment
                } catch (e: Exception) {
                    Fragment()
                }
                args?.let { fragment.arguments = it }
                replace(R.id.fragment_container, fragment, name)
                commitAllowingStateLoss()
            }
        }
    }

    override fun initView() {
    }

    override fun initData() {
        lifecycleScope.launch {
            rootView.visibility = View.VISIBLE
        }
    }

    /**
     * The event is delivered on the main thread, so finish is called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: FinishEvent) {
        finish()
    }
}
