/*
 * Base class for dialogs built on data binding. Subclasses supply createBinding, initListeners and
 * initData, which run in that order when the view is created, and onStart shapes the dialog window
 * from the open gravity and dimAmount values. The binding exists only from onCreateView until
 * onDestroyView. Both show and dismiss use their state-loss-allowing forms, so neither throws
 * after the host has saved its state. On dismissal the soft keyboard is hidden before
 * dismissCallback runs.
 */
package com.ralterix.mail.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.whzmjy.mailbox.R

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    companion object {
        fun loadDisplayMetrics(context: Context) {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(DisplayMetrics())
        }

        fun showFragment(fragment: BaseDialogFragment<*>, manager: FragmentManager) {
            // The tag joins the class's simple name with the instance hash code, so two dialogs of
            // the same class shown at once get different tags.
            fragment.show(manager, fragment.javaClass.simpleName + fragment.hashCode())
        }
    }

    /**
     * 布局 Binding 对象
     */
    var binding: T? = null

    /**
     * These open values are read in onStart and onViewCreated, and subclasses override them to
     * change where the dialog sits and how it animates.
     */
    open val gravity: Int = Gravity.CENTER

    open val enterAnimation: Int = R.style.DialogEnterDefault

    open val exitAnimation: Int = R.style.DialogExitDefault

    open val dimAmount: Float = 0.5f

    val showCallback: () -> Unit = {}
    val dismissCallback: () -> Unit = {}

    /**
     * 创建布局 Binding 对象
     */
    abstract fun createBinding(inflater: LayoutInflater): T

    /**
     * 初始化监听
     */
    abstract fun initListeners()

    /**
     * 初始化数据
     */
    abstract fun initData()

    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is non-null from here until onDestroyView clears it, and initListeners and
        // initData run after this point, so subclasses can use binding in them.
        binding = createBinding(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // requireActivity throws if the fragment is already detached when the dismissal arrives.
        val activity = requireActivity()
        val inputMethodManager: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive) {
            val token = activity.window.decorView.windowToken
            if (token != null) {
                inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        dismissCallback.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied here because the dialog and its window exist by onStart, and
        // the transparent background lets the layout's own background show.
        val window = dialog?.window
        if (window != null) {
            val params = window.attributes
            loadDisplayMetrics(window.context)
            // MATCH_PARENT 占满屏幕 WRAP_CONTENT 根据布局显示
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            loadDisplayMetrics(window.context)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params

            window.setDimAmount(dimAmount)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(gravity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before data is loaded, so any callback triggered while initData
        // fills the views is already attached.
        initListeners()
        initData()
        dialog?.window?.setWindowAnimations(enterAnimation)
        dialog?.setOnShowListener { showCallback.invoke() }
    }

    override fun show(manager: FragmentManager, tag: String?){
        try {
            //拿到本 dialogfragment 的 mdismiss 和 shownbyme 属性，像 DialogFragment.show 那样设置
            val dialogFragment = this

            // These private DialogFragment fields are set by reflection, as the base show sets
            // them, and if the lookup fails the stack trace is printed and the transaction below
            // still runs.
            DialogFragment::class.java.getDeclaredField("mDismissed").apply {
                isAccessible = true
                set(dialogFragment, false)
            }

            DialogFragment::class.java.getDeclaredField("mShownByMe").apply {
                isAccessible = true
                set(dialogFragment, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        // Unlike commit, this does not throw when the manager has already saved its state.
        transaction.commitAllowingStateLoss()
    }
}
