/*
 * User targeting data for loadAd; gender maps onto the internal enum.
 */
package com.zenvitec.lib.covi

data class BuzzCoviProfile(
    val adId: String,
    val gender: Gender,
    val age: Int
) {
    enum class Gender {
        MALE, FEMALE
    }
}
