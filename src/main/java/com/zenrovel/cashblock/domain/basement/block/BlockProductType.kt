/*
 * Maps products to integer values; from returns null for any value other than 100 or 101.
 */
package com.zenrovel.cashblock.domain.basement.block

enum class BlockProductType(val value: Int) {
    ROULETTE(100),
    OFFERWALL(101);

    companion object {
        fun from(value: Int): BlockProductType? {
            return when (value) {
                ROULETTE.value -> ROULETTE
                OFFERWALL.value -> OFFERWALL
                else -> null
            }
        }
    }
}
