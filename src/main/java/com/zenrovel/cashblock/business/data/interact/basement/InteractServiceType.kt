/*
 * Service kinds with their string values. of converts the domain's BlockServiceType into this
 * enum.
 */
package com.zenrovel.cashblock.business.data.interact.basement

import com.zenrovel.cashblock.domain.basement.block.BlockServiceType

enum class InteractServiceType(
    val value: String
) {
    ROULETTE("roulette"),
    OFFERWALL("offerwall"),
    ADCASH("adcash");

    companion object {
        /**
         * Only ROULETTE and OFFERWALL are produced here. ADCASH has no matching branch, so of
         * never returns it.
         */
        fun of(blockServiceType: BlockServiceType): InteractServiceType {
            return when (blockServiceType) {
                BlockServiceType.ROULETTE -> ROULETTE
                BlockServiceType.OFFERWALL -> OFFERWALL
            }
        }
    }
}
