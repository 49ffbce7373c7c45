/*
 * Offers small device-state checks: power save mode, read through the SDK's application context,
 * and portrait orientation, read from the given Resources.
 */
package com.zenvitec.buzzad.benefit.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.PowerManager
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase

object DeviceUtils {
    /**
     * Test whether the device is in Power Save Mode.
     */
    @JvmStatic
    fun isInPowerSaveMode(): Boolean {
        // Returns false when the SDK instance, its core or the application context is missing.
        BuzzAdBenefitBase.instance?.core?.applicationContext?.let {
            val pm: PowerManager =
                it.getSystemService(Context.POWER_SERVICE) as PowerManager
            // Below Android O this always reports false.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                pm.isPowerSaveMode
            } else {
                false
            }
        }
        return false
    }

    @JvmStatic
    fun isScreenOrientationPortrait(resources: Resources): Boolean {
        return (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
    }
}
