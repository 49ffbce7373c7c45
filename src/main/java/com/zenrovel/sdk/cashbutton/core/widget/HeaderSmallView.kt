/*
 * A compact header widget that reads its XML attributes once at construction to set a title, show
 * or hide a back arrow, and optionally show the cash balance with a new-balance dot. When the
 * balance is both visible and actionable, tapping the balance text hides the dot, clears the
 * new-balance flag in PrefRepository, which HeaderBaseView also reads, and opens the cash history
 * screen. actionBack wires one action to both the arrow and the title, with the title acting only
 * while the arrow is visible. refreshBalance reapplies the balance text and the dot rule used at
 * the end of init.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.setStrokePointIcon
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentHeaderSmallBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toLocale
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.history.CashHistoryListActivity

internal class HeaderSmallView constructor(context: Context, attrs: AttributeSet? = null) : BaseFrameLayout<AvtcbLyComponentHeaderSmallBinding>(context, attrs) {
    private var visibleBalance = false
    private var actionBalance = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderSmallView)
        try {
            typedArray.getString(R.styleable.HeaderSmallView_title)?.let {
                binding?.avtCpChslTvHeaderTitle?.text = getInAppPointName(it)
            }
            // Defaults to false, so the arrow is hidden unless the layout sets hsv_visible_back.
            typedArray.getBoolean(R.styleable.HeaderSmallView_hsv_visible_back, false).let {
                binding?.avtCpChslIvArrowBack?.toVisible(it)
            }
            visibleBalance = typedArray.getBoolean(R.styleable.HeaderSmallView_hsv_visible_balance, false)
            actionBalance = typedArray.getBoolean(R.styleable.HeaderSmallView_hsv_action_balance, false)

            binding?.avtCpChslIvHeaderBalanceIcon?.setStrokePointIcon(R.color.avt_theme_212121)
            binding?.avtCpChslTvHeaderBalance?.toVisible(visibleBalance)
            binding?.avtCpChslIvHeaderBalanceIcon?.toVisible(visibleBalance)
            if (visibleBalance && actionBalance) {
                // Only the balance text gets the listener; the icon beside it has none.
                binding?.avtCpChslTvHeaderBalance?.setOnClickListener {
                    binding?.avtCpChslVwHeaderBalanceDot?.toVisible(false)
                    // Cleared before navigation, so the dot stays hidden on later refreshes even
                    // if no Activity is available.
                    PrefRepository.IsNew.cashBalance = false
                    (context as? Activity)?.let { activity ->
                        CashHistoryListActivity.start(activity)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception skips the remaining steps of the try block, leaving unread flags at
            // false.
            LogTracer.e { "HeaderSmallView -> obtainStyledAttributes -> ${e.message}" }
        } finally {
            typedArray.recycle()
        }

        // Outside the try so the balance shows even after a parsing failure.
        binding?.avtCpChslTvHeaderBalance?.text = AppDataStore.Cash.balance.toLocale
        binding?.avtCpChslVwHeaderBalanceDot?.toVisible(visibleBalance && PrefRepository.IsNew.cashBalance)
    }

    /**
     * Calling again replaces both listeners with the new action.
     */
    fun actionBack(action: (View) -> Unit) {
        binding?.avtCpChslIvArrowBack?.setOnClickListener { action(it) }
        // the title only acts as a back button while the back arrow is shown
        binding?.avtCpChslTvHeaderTitle?.setOnClickListener {
            // Visibility is checked at tap time, so later changes to the arrow take effect; "true
            // ==" treats a missing binding or view as not visible.
            if (true == binding?.avtCpChslIvArrowBack?.visibility?.equals(View.VISIBLE)) {
                action(it)
            }
        }
    }

    /**
     * For example, with visibleBalance true and the flag already cleared by a tap, only the text
     * updates and the dot stays hidden.
     */
    fun refreshBalance() {
        binding?.avtCpChslTvHeaderBalance?.text = AppDataStore.Cash.balance.toLocale
        binding?.avtCpChslVwHeaderBalanceDot?.toVisible(visibleBalance && PrefRepository.IsNew.cashBalance)
    }

    fun updateTitleResource(@StringRes resId: Int = 0) {
        binding?.avtCpChslTvHeaderTitle?.setText(resId)
    }

    fun updateTitleText(title: String) {
        binding?.avtCpChslTvHeaderTitle?.text = title
    }
}
