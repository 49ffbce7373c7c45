/*
 * Holds the keys and unit IDs for three ad networks; the Zenvitec block also carries a use flag
 * next to its native, feed, pop and screen IDs.
 */
package com.zenrovel.sdk.cashbutton.core.entity.settings

data class ADNetworkSetting(
    val igaWorks: IGAWorks,
    val manPlus: ManPlus,
    val zenvitec: Zenvitec
) {
    data class IGAWorks(
        val appKey: String,
        val hashKey: String
    )

    data class ManPlus(
        val publisherCode: String,
        val mediaCode: String
    )

    data class Zenvitec(
        val nativeUnitID: String,
        val feedUnitID: String,
        val popUnitID: String,
        val screenID: String,
        val use: Boolean
    )
}
