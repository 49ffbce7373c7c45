/*
 * Bundles one landing request: owner activity, whether to close it, service and landing types, and
 * an optional value.
 */
package com.zenrovel.cashblock.domain.basement.block

import android.app.Activity

data class BlockLanding(
    val ownerActivity: Activity,
    val ownerActivityClose: Boolean = false,
    val blockServiceType: BlockServiceType,
    val landingType: BlockLandingType,
    val landingValue: String? = null,
)
