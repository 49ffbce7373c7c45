/*
 * Identifies a service by integer code or lowercase string key; both lookups return null when
 * nothing matches.
 */
package com.zenrovel.cashblock.domain.basement.block

enum class BlockServiceType(val code: Int, val value: String) {
    ROULETTE(code = 1000, value = "roulette"),
    OFFERWALL(code = 2000, value = "offerwall");

    companion object {
        fun of(code: Int): BlockServiceType? {
            return when (code) {
                ROULETTE.code -> ROULETTE
                OFFERWALL.code -> OFFERWALL
                else -> null
            }
        }

        /**
         * The match is exact and case-sensitive, so "Roulette" returns null; only "roulette" and
         * "offerwall" resolve.
         */
        fun of(value: String): BlockServiceType? {
            return when (value) {
                ROULETTE.value -> ROULETTE
                OFFERWALL.value -> OFFERWALL
                else -> null
            }
        }
    }
}
