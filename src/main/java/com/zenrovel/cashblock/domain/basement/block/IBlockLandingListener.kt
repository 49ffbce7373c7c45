/*
 * Callback contract for performing a landing from an activity, which also receives a doOnFinal
 * function.
 */
package com.zenrovel.cashblock.domain.basement.block

import android.app.Activity

interface IBlockLandingListener {
    /**
     * The defaults declared here apply to calls made through the interface, and Kotlin does not
     * let overriding methods redeclare them.
     */
    fun onLanding(
        serviceType: BlockServiceType,
        landingActivity: Activity,
        ownerActivityClose: Boolean = false,
        landingType: BlockLandingType,
        landingValue: String? = null,
        doOnFinal: () -> Unit
    )
}
