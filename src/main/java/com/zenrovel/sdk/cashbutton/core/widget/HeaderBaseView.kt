/*
 * A header widget that reads its XML attributes once at construction to set a title, show or hide
 * a close button, and optionally show the cash balance with a new-balance dot. When the balance is
 * both visible and actionable, tapping the balance area hides the dot, clears the shared
 * new-balance flag in PrefRepository and opens the cash history screen. The balance text and dot
 * are filled from AppDataStore and PrefRepository at the end of init and again whenever
 * refreshBalance is called. The close button's behaviour comes from actionClose.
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
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentHeaderBaseBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toLocale
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.history.CashHistoryListActivity

internal class HeaderBaseView constructor(context: Context, attrs: AttributeSet? = null) : BaseFrameLayout<AvtcbLyComponentHeaderBaseBinding>(context, attrs) {
    /**
     * Kept as a field because refreshBalance reuses it to decide the dot; actionBalance only
     * matters during init.
     */
    private var visibleBalance = false
    private var actionBalance = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderBaseView)
        try {
            typedArray.getString(R.styleable.HeaderBaseView_title)?.let {
                binding?.avtCpChblTvHeaderTitle?.text = getInAppPointName(it)
            }
            // Defaults to false, so the close button stays hidden unless the layout sets
            // hbv_visible_close.
            typedArray.getBoolean(R.styleable.HeaderBaseView_hbv_visible_close, false).let {
                binding?.avtCpChblIvHeaderClose?.toVisible(it)
            }
            visibleBalance = typedArray.getBoolean(R.styleable.HeaderBaseView_hbv_visible_balance, false)
            actionBalance = typedArray.getBoolean(R.styleable.HeaderBaseView_hbv_action_balance, false)

            binding?.avtCpChblIvHeaderBalanceIcon?.setStrokePointIcon(R.color.avt_theme_212121)
            binding?.avtCpChblIvHeaderBalanceIcon?.toVisible(visibleBalance)
            binding?.avtCpChblTvHeaderBalance?.toVisible(visibleBalance)
            // A balance that is visible but not actionable is shown with no tap handling at all.
            if (visibleBalance && actionBalance) {
                binding?.avtCpChblLyBalance?.setOnClickListener {
                    binding?.avtCpChblVwHeaderBalanceDot?.toVisible(false)
                    // The flag is cleared even when the context is not an Activity and no screen
                    // opens.
                    PrefRepository.IsNew.cashBalance = false
                    (context as? Activity)?.let { activity ->
                        CashHistoryListActivity.start(activity)
                    }
                }
            }
        } catch (e: Exception) {
            // An exception from any step skips the rest of the try block, leaving unread flags at
            // false.
            LogTracer.e { "HeaderBaseView -> obtainStyledAttributes -> ${e.message}" }
        } finally {
            // Runs in finally so the TypedArray is returned even when parsing fails.
            typedArray.recycle()
        }

        // Placed outside the try so the balance text is set even if attribute parsing failed.
        binding?.avtCpChblTvHeaderBalance?.text = AppDataStore.Cash.balance.toLocale
        binding?.avtCpChblVwHeaderBalanceDot?.toVisible(visibleBalance && PrefRepository.IsNew.cashBalance)
    }

    fun refreshBalance() {
        binding?.avtCpChblTvHeaderBalance?.text = AppDataStore.Cash.balance.toLocale
        binding?.avtCpChblVwHeaderBalanceDot?.toVisible(visibleBalance && PrefRepository.IsNew.cashBalance)
    }

    /**
     * Replaces any earlier listener, so only the last action given runs.
     */
    fun actionClose(action: (View) -> Unit) {
        binding?.avtCpChblIvHeaderClose?.setOnClickListener { action(it) }
    }

    fun updateTitleResource(@StringRes resId: Int = 0) {
        binding?.avtCpChblTvHeaderTitle?.setText(resId)
    }

    /**
     * Sets the text as given, unlike the XML title, which passes through getInAppPointName.
     */
    fun updateTitleText(title: String) {
        binding?.avtCpChblTvHeaderTitle?.text = title
    }
}
