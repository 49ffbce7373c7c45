/*
 * Base fragment that, once its view exists, applies status-bar insets and appearance and creates
 * an RxJava disposable container bound to the fragment's lifecycle. Subclasses steer the inset
 * step by overriding getStatusBarInsetTargetView and isLightStatusBar. It also offers helpers:
 * finding the fragment on top of the back stack, briefly disabling a view against repeated clicks,
 * a lazily built loading dialog and a simple error dialog. Because disposables is lateinit and
 * only assigned in onViewCreated, reading it earlier throws.
 */
package com.prinorio.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.prinorio.base.function.AlertInterface
import com.prinorio.custom.dialog.LoadingDialog
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.util.AutoClearedDisposable
import com.prinorio.util.CommonUtils
import com.prinorio.util.InsetUtil
import io.reactivex.disposables.CompositeDisposable

open class BaseFragment : Fragment(), AlertInterface {
    /**
     * The JvmName renames stop the property accessors from clashing on the JVM with the explicit
     * getDisposables and setDisposables below.
     */
    @get:JvmName("disposables") @set:JvmName("disposables")
    lateinit var disposables: AutoClearedDisposable

    fun getDisposables() = disposables

    fun setDisposables(disposables: AutoClearedDisposable) {
        this.disposables = disposables
    }
    private var loadingDialog: LoadingDialog? = null
    /**
     * Read once when the fragment instance is constructed, so a later subscription change is not
     * seen by this instance.
     */
    private val isAdFree: Boolean = AdFreeManager.getInstance().hasAdFreeSubscription()

    /**
     * Uses the top back-stack entry's name as a fragment tag; the cast throws if the fragment
     * found is not a BaseFragment.
     */
    fun getActiveFragment(activity: FragmentActivity): BaseFragment? {
        if (activity.supportFragmentManager.backStackEntryCount == 0) {
            return null
        }
        val entryCount: Int = activity.supportFragmentManager.backStackEntryCount
        val entry: FragmentManager.BackStackEntry =
            activity.supportFragmentManager.getBackStackEntryAt(entryCount - 1)
        val tag: String? = entry.name
        return activity.supportFragmentManager.findFragmentByTag(tag) as BaseFragment?
    }

    fun isAdFree(): Boolean {
        return isAdFree
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null target, the default, skips the inset padding but still sets the status-bar
        // appearance.
        val targetView = getStatusBarInsetTargetView()
        if (targetView != null) {
            InsetUtil.applyStatusBarInsetToContent(targetView)
        }
        InsetUtil.setStatusBarAppearance(this, isLightStatusBar())
        // A fresh container is made each time the view is created; the activity must be an
        // AppCompatActivity or the cast throws.
        disposables = AutoClearedDisposable(
            activity as AppCompatActivity,
            false,
            CompositeDisposable()
        )
        this.lifecycle.addObserver(disposables)
    }

    open fun getStatusBarInsetTargetView(): View? {
        return null
    }

    open fun isLightStatusBar(): Boolean {
        return false
    }

    fun preventDoubleClick(view: View?) {
        // Default delay of 200 ms.
        preventDoubleClick(view, 200)
    }

    // Disables the view for the given delay to block repeated clicks
    fun preventDoubleClick(view: View?, delay: Long) {
        try {
            if (view != null) {
                view.isEnabled = false
                view.postDelayed({ enableView(view) }, delay)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showLoadingDialog(loading: Boolean) {
        if (loading) {
            // Built once with requireContext, which throws if the fragment is detached, then
            // reused on later calls.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(requireContext())
            }
            loadingDialog!!.show()
        } else {
            // Hiding before any show does nothing.
            if (loadingDialog != null) {
                loadingDialog!!.dismiss()
            }
        }
    }

    fun showErrorDialog(msg: String) {
        // The button handler only dismisses the dialog.
        CommonUtils.showDialog(context, msg) { di, _ -> di.dismiss() }
    }

    companion object {
        /**
         * Kept in the companion so the posted runnable captures only the view.
         */
        private fun enableView(view: View) {
            view.isEnabled = true
        }
    }
}
