package com.zenrovel.cashbutton.product.button.config

import com.zenrovel.sdk.cashbutton.CashScreenBehaviorBase
import com.zenrovel.sdk.cashbutton.builder.InitBuilder

/**
 * The init of the plain cash button product: no cash screen and no publisher features.
 */
internal class InitConfig(initBuilder: InitBuilder.Builder) : InitBuilder<InitConfig>(initBuilder) {

    override val screenConfigUnitId: String? = null

    override val cashScreenBehavior: CashScreenBehaviorBase? = null

    override val usePublisher: Boolean = false
}
