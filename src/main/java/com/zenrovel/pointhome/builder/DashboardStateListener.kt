package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.error.PointHomeError

/**
 * Tells the host when the point home dashboard opens, closes or fails to open, and who asked.
 */
interface DashboardStateListener {
    fun dashboardOpen(caller: PointHomeSDK.CallResource)
    fun dashboardClose(caller: PointHomeSDK.CallResource)
    fun openFail(error: PointHomeError)
}
