/*
 * Shows or hides the attendance box button based on feature and store state. The background and
 * quantity label reflect whether a box is available, and the computed visibility is reported
 * through a callback. Construction runs this update once, and clicks go through a debounced
 * handler set by action.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.content.Context
import android.util.AttributeSet
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseButtonView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentAttendanceBoxButtonBinding
import com.zenrovel.sdk.cashbutton.support.ViewExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class AttendanceBoxButtonView(context: Context, attrs: AttributeSet? = null) : BaseButtonView<AvtcbLyComponentAttendanceBoxButtonBinding>(context, attrs) {

    companion object {
        const val NAME = "AttendanceBoxButtonView"
    }

    init {
        updateAttendanceBoxAvailable()
    }

    /**
     * Visibility reads as forceShow || (isAvailable && balance == 0). With forceShow false and a
     * box available, a balance of 5 hides the view and a balance of 0 shows it; forceShow true
     * shows it whatever the balance.
     */
    fun updateAttendanceBoxAvailable(forceShow: Boolean = false, callback: ((Boolean) -> Unit) = {}) {
        var isShowComponent = false
        // When the feature is off, the view stays hidden even with forceShow, and the background
        // and label are left as they were.
        if (AppConstants.Setting.AttendanceBox.useAttendanceBox) {
            binding?.avtCpCabblAttendanceBoxFrame?.setBackgroundResource(
                if (AppDataStore.AttendanceBox.isAvailable) {
                    R.drawable.avtcb_vd_attendance_box_button
                } else {
                    R.drawable.avtcb_vd_attendance_box_button_off
                }
            )
            binding?.avtCpCabblAttendanceBoxQuantity?.text = if (AppDataStore.AttendanceBox.isAvailable) {
                context.getString(R.string.zenrovel_string_box_button_quantity)
            } else {
                context.getString(R.string.zenrovel_string_box_button_quantity_empty)
            }

            isShowComponent = forceShow || AppDataStore.AttendanceBox.isAvailable && AppDataStore.Coin.balance == 0
        }
        LogTracer.i { "$NAME -> forceShow : $forceShow, isShow : $isShowComponent" +
                " useAttendanceBox -> ${AppConstants.Setting.AttendanceBox.useAttendanceBox}" +
                " , isAvailable -> ${AppDataStore.AttendanceBox.isAvailable}" +
                " AppDataStore.Coin.balance : ${AppDataStore.Coin.balance}" }
        ViewExtension.toVisible(
            this,
            isVisible = isShowComponent
        )
        // The callback gets the same visibility just applied, so callers can stay in sync with it.
        callback(isShowComponent)
    }

    /**
     * The whole view is the click target, and callback runs through ViewExtension's debounced
     * click listener.
     */
    fun action(callback: () -> Unit) {
        with(ViewExtension) {
            this@AttendanceBoxButtonView.setOnClickWithDebounce {
                callback()
            }
        }
    }
}
