package com.zenrovel.sdk.cashbutton.core.entity.network.response.banking.item

/**
 * Availability flag and maintenance message read from the product response.
 */
internal data class InspectEntity(
    val available: Boolean = false,
    var maintenanceMsg: String
)
