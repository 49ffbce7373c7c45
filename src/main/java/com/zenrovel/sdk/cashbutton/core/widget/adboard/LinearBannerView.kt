/*
 * Shows a linear ad banner in a frame layout and falls back to a house banner when no ad is shown.
 * Construction reads XML attributes, maps the placement number to a PlacementType and builds a
 * LinearADCoordinator with this view as its callback. Unless auto-load is disabled, it then
 * schedules load(). load() prepares the house banner and either fails early or asks the
 * coordinator for an ad. The coordinator answers through oSuccess or onFailure, which swap the
 * visibility of the ad frame and the house banner. The host forwards onPause, onResume and release
 * to the coordinator.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.ILinearADCoordinatorCallback
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.LinearADCoordinator
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentBannerLinearBinding
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

class LinearBannerView(context: Context, attrs: AttributeSet? = null) :
    BaseFrameLayout<AvtcbLyComponentBannerLinearBinding>(context, attrs),
    ILinearADCoordinatorCallback {

    companion object {
        const val NAME = "LinearBanner#View"
    }

    /**
     * The coordinator gets this value once in init, so a later assignment only changes what load
     * passes to the house banner.
     */
    var placementType = LinearADCoordinator.PlacementType.INAPP

    private var checkCondition = false

    private val linearADCoordinator: LinearADCoordinator

    init {
        placementType = LinearADCoordinator.PlacementType.INAPP
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.LinearBannerView)
        val autoLoadEnable = styledAttrs.getBoolean(R.styleable.LinearBannerView_lbv_is_auto_load, true)
        checkCondition = styledAttrs.getBoolean(R.styleable.LinearBannerView_lbv_show_condition_check, false)
        val placement = styledAttrs.getInt(R.styleable.LinearBannerView_lbv_placement, 0)
        // For example, lbv_placement 3 gives CASH_BOX, while 0 or an unlisted value such as 7
        // gives INAPP.
        placementType =
            when (placement) {
                1 -> LinearADCoordinator.PlacementType.TICKET
                2 -> LinearADCoordinator.PlacementType.RV_TICKET
                3 -> LinearADCoordinator.PlacementType.CASH_BOX
                4 -> LinearADCoordinator.PlacementType.POP_POP_BOX
                5 -> LinearADCoordinator.PlacementType.ATTENDANCE_BOX
                6 -> LinearADCoordinator.PlacementType.INAPP_50
                else -> LinearADCoordinator.PlacementType.INAPP
            }
        // The coordinator is built only after placementType is final.
        linearADCoordinator = LinearADCoordinator(context, placementType, this)
        // Recycling happens only after every attribute has been read.
        styledAttrs.recycle()
        if (autoLoadEnable) {
            // post defers the first load until construction has finished.
            post { load() }
        }
    }

    fun load() {
        LogTracer.i(
            NAME, {
                """
            Load[${context::class.java.simpleName}] -> load {
            |   check: $checkCondition,
            |   condition: ${PrefRepository.Account.isConditionToSeeTheDashBoardBanner}
            }
            """.trimIndent()
            },
        )
        // The house banner is loaded before the gate check, so it has content for either outcome.
        binding?.avtCpCbrlHouseBanner?.load(placementType)
        // The ad request is skipped only when checking is on and the account condition is false.
        if (checkCondition && !PrefRepository.Account.isConditionToSeeTheDashBoardBanner) {
            LogTracer.i(NAME, FailureLogMessage)
            onFailure(isRetry = false)
            return
        }
        linearADCoordinator.requestAD()
    }

    //region ILinearADCoordinatorCallback
    override fun oSuccess(adView: View) {
        // Old views are cleared first, so repeated successes replace the ad instead of stacking
        // ads.
        binding?.avtCpCbllLinearBannerFrame?.removeAllViews()
        binding?.avtCpCbllLinearBannerFrame?.addView(adView)
        binding?.avtCpCbllLinearBannerFrame?.toVisible(true)
        binding?.avtCpCbrlHouseBanner?.dismiss()
    }

    /**
     * isRetry is not used here, so every failure shows the house banner.
     */
    override fun onFailure(isRetry: Boolean) {
        binding?.avtCpCbllLinearBannerFrame?.toVisible(false)
        binding?.avtCpCbrlHouseBanner?.show()
    }
    //endregion

    fun release() {
        linearADCoordinator.release()
        // The coordinator is released first, outside the catch, so a failure while recycling views
        // is logged and not thrown.
        runCatching {
            binding?.avtCpCbrlHouseBanner?.release()
            AppConstants.Recycle.recursiveRecycle(binding?.root)
        }.onFailure {
            LogTracer.i(NAME, ReleaseLogMessage)
        }
    }

    fun isLoaded(): Boolean = linearADCoordinator.isLoaded()

    fun onPause() = linearADCoordinator.onPause()

    fun onResume() = linearADCoordinator.onResume()
}
