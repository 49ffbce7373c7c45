package com.zenrovel.sdk.cashbutton.core.entity.base

/**
 * Ad network of a loaded SSP ad, by the network number the SSP reports.
 */
enum class ADNetworkType(val value: Int) {
    UNKNOWN(0),
    ADPOPCORN(1),
    ADFIT(2),
    FENNERA(3),
    ADMOB(4),
    FACEBOOK(5),
    PANGLE(6),
    MEZZO(7);

    companion object {
        fun from(rawValue: Int): ADNetworkType = values().firstOrNull { it.value == rawValue } ?: UNKNOWN
    }
}
