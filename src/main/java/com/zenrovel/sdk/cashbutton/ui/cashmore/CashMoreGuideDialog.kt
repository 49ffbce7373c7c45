/*
 * Shows a full-screen guide dialog that pages through feature guides with a ViewPager2, a row of
 * progress dots and a single next/start button. Callers get an instance from create, which also
 * registers it with the host activity or a shared dialog set, then call show. show stops early if
 * the activity is finishing, if the guide was already marked as shown, or if no feature is
 * enabled. Otherwise it builds guidePages first, because the adapter and dot row both read that
 * list, then wires the views and displays the dialog.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtCmGuideDialogBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.toPX
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity

/**
 * The constructor is private, so create is the only way to get an instance and every instance gets
 * registered.
 */
internal class CashMoreGuideDialog private constructor(
    private val activity: AppCompatActivity,
) : BaseCustomDialog<AvtCmGuideDialogBinding>(activity, R.style.Zenrovel_Widget_Dialog_Popup) {
    /**
     * Enum constants are singletons, so customMessage is shared by all users of a constant;
     * makeGuidePages overwrites BOX's value on each call.
     */
    enum class CashMoreGuidePageType(var customMessage: String) {
        ACCUMULATE(""),
        BOX(""),
        ROULETTE(""),
        CASH_USE("")
    }

    /**
     * Stays empty until show fills it; the adapter's item count and the dot count both come from
     * this list.
     */
    internal var guidePages: List<CashMoreGuidePageType> = emptyList()

    init {
        // If the dialog has no window, it keeps its default size.
        this.window?.let { window ->
            val params = WindowManager.LayoutParams()
            params.copyFrom(window.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
        // Back presses and outside touches do not close it; within this class, only the start
        // button on the last page dismisses it.
        this.setCancelable(false)
    }

    private fun initIndicatorView() {
        for (guidePage in this.guidePages) {
            val view = View(context)
            // Adds one 30-unit-wide dot per page, sized through toPX, so the dot count always
            // matches the adapter's item count.
            view.layoutParams = ViewGroup.LayoutParams(30f.toPX.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            this.leakView?.avtCmGdIndicator?.addView(view)
        }
    }

    private fun initView() {
        val adapter = GuidePagerAdapter(this.activity)
        this.leakView?.avtCmGdVpContent?.adapter = adapter
        // Each selection replaces the button's text and click listener, so the button always acts
        // on the page now shown.
        this.leakView?.avtCmGdVpContent?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With 3 pages, only position 2 counts as last and shows the start label.
                if (position == adapter.itemCount - 1) {
                    this@CashMoreGuideDialog.leakView?.avtCmGdBtNext?.setText(R.string.zenrovel_string_button_start)
                    this@CashMoreGuideDialog.leakView?.avtCmGdBtNext?.setOnClickListener {
                        // The flag is saved before dismissing, so any later show call returns at
                        // the preference check.
                        PrefRepository.CashMore.isShowedGuidePopup = true
                        this@CashMoreGuideDialog.dismiss()
                    }
                } else {
                    this@CashMoreGuideDialog.leakView?.avtCmGdBtNext?.setText(R.string.zenrovel_string_button_next)
                    this@CashMoreGuideDialog.leakView?.avtCmGdBtNext?.setOnClickListener {
                        // Uses the captured position, so tapping on page 0 moves to page 1.
                        this@CashMoreGuideDialog.leakView?.avtCmGdVpContent?.setCurrentItem((position + 1))
                    }
                }
                this@CashMoreGuideDialog.updateIndicator(position)
            }
        })
        this.initIndicatorView()
    }

    private fun makeGuidePages(): ArrayList<CashMoreGuidePageType> {
        val useAccumulate = AppDataStore.CashMore.useAccumulate
        val useRoulette = AppDataStore.CashMore.useRoulette
        val useCashUse = AppDataStore.CashMore.useCashUse
        var useBox = false
        var boxMessage = ""
        // boxMessage is still empty here, so no separator is added and the result is the fixed
        // label plus the suffix below.
        if (AppConstants.Setting.AttendanceBox.useAttendanceBox) {
            useBox = true
            boxMessage += if (boxMessage.isNotEmpty()) ", " else ""
            boxMessage += "\ucd9c\uccb5\ubc15\uc2a4"
        }
        if (boxMessage.isNotEmpty()) {
            boxMessage += " \ub4f1"
        }
        // Pages always keep this order: ACCUMULATE, BOX, ROULETTE, CASH_USE, each included only if
        // its flag is on.
        val guidePages = ArrayList<CashMoreGuidePageType>()
        if (useAccumulate) {
            guidePages.add(CashMoreGuidePageType.ACCUMULATE)
        }
        if (useBox) {
            CashMoreGuidePageType.BOX.apply { this.customMessage = boxMessage }.let { guidePages.add(it) }
        }
        if (useRoulette) {
            guidePages.add(CashMoreGuidePageType.ROULETTE)
        }
        if (useCashUse) {
            guidePages.add(CashMoreGuidePageType.CASH_USE)
        }
        return guidePages
    }

    inner class GuidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = this@CashMoreGuideDialog.guidePages.size

        /**
         * position is an index into guidePages, which is set before the adapter is attached.
         */
        override fun createFragment(position: Int): Fragment = CashMoreGuideContentFragment.createInstance(this@CashMoreGuideDialog.guidePages[position])
    }

    fun updateIndicator(position: Int) {
        this.leakView?.avtCmGdIndicator?.let {
            // Fills dots 0 through position. For example, position 1 with 4 dots colours dots 0
            // and 1 with the first drawable and dots 2 and 3 with the second, showing progress.
            for (i in 0 until it.childCount) {
                val child = it.getChildAt(i)
                when (i) {
                    in 0..position -> child.setBackgroundResource(R.drawable.avt_cm_shp_circle_637181)
                    else -> child.setBackgroundResource(R.drawable.avt_cm_shp_circle_dfe4e9)
                }
            }
        }
    }

    override fun show() {
        // Showing a dialog over a finishing activity is skipped, and a log line records why.
        when (this@CashMoreGuideDialog.activity.isFinishing) {
            true -> {
                LogTracer.i { "$NAME -> show -> break { reason 'activity wea isFinished' }" }
                return
            }
            else -> {
            }
        }
        when {
            PrefRepository.CashMore.isShowedGuidePopup -> {
                LogTracer.i { "$NAME -> show -> break { reason 'is show guide popup' }" }
                return
            }
            else -> {
            }
        }
        // Must run before initView, because the adapter and indicator loop size themselves from
        // this list.
        this.guidePages = this.makeGuidePages()
        if (this.guidePages.isEmpty()) {
            LogTracer.i { "$NAME -> show -> break { reason 'no guide pages' }" }
            return
        }
        this.initView()
        super.show()
    }

    companion object {
        const val NAME: String = "CashMoreGuideDialog"

        fun create(activity: AppCompatActivity): CashMoreGuideDialog {
            val dialog = CashMoreGuideDialog(activity)
            (activity as? AppRootActivity)?.let {
                it.addDialogView(dialog)
            } ?: run {
                AppConstants.DialogSet.add(activity, dialog)
            }
            return dialog
        }
    }
}
