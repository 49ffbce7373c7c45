/*
 * Bundles an Android context, an app id and a behavior verifier so they travel as one value.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import android.content.Context
import com.zenrovel.cashblock.domain.model.basement.entity.BlockDataBehaviorVerifier

data class BehaviorContext(
    val context: Context,
    val appId: String,
    val behaviorVerifier: BlockDataBehaviorVerifier,
)
