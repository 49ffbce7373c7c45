/*
 * Decides which SSP networks are skipped for an ad placement and whether an SSP error code means
 * the request was blocked. For FENNERA, the exclusion reads a per-placement setting from
 * AppConstants.
 */
package com.zenrovel.sdk.cashbutton.core.common

import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.PopupADCoordinator
import com.zenrovel.sdk.cashbutton.core.entity.base.ADNetworkType
import com.igaworks.ssp.SSPErrorCode

internal object SSPNetworkHelper {
    /**
     * ADFIT is always excluded, FENNERA only when the setting for this placement is on, and any
     * other network never.
     */
    fun isExcludedNetwork(networkNo: Int, placementType: PopupADCoordinator.PlacementType): Boolean = when (networkNo) {
        ADNetworkType.ADFIT.value -> true // exclude adfit network
        ADNetworkType.FENNERA.value -> {
            // This when has no else branch, so every placement type needs a branch here; a new
            // type will not compile until it is mapped to a setting.
            when (placementType) {
                PopupADCoordinator.PlacementType.CASHBUTTON,
                PopupADCoordinator.PlacementType.ENDING -> AppConstants.Setting.AppInfo.useExcludeADNetwork
                PopupADCoordinator.PlacementType.TICKET -> AppConstants.Setting.AppInfo.useExcludeTicketADNetwork
                PopupADCoordinator.PlacementType.POP_POP_BOX,
                PopupADCoordinator.PlacementType.ATTENDANCE_BOX,
                PopupADCoordinator.PlacementType.CASH_BOX -> AppConstants.Setting.AppInfo.useExcludeBoxADNetwork
            }
        }
        else -> false
    }

    fun isBlocked(sspErrorCode: Int): Boolean {
        return sspErrorCode == 9999
    }

    fun isBlocked(sspErrorCode: SSPErrorCode?): Boolean {
        // A null error object counts as code 0, which is not blocked; the Int overload above
        // compares against the same 9999.
        return (sspErrorCode?.errorCode ?: 0) == 9999
    }
}
