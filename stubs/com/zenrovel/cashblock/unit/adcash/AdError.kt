// Stand-in for the ADCash ad SDK's error (the first commit lacks it).
package com.zenrovel.cashblock.unit.adcash

class AdError(val errorCode: Int, val errorMessage: String) {
    override fun toString(): String = "AdError { errorCode: $errorCode, errorMessage: $errorMessage }"

    companion object {
        internal fun noFill() = AdError(204, "no fill")
        internal fun noPlacement() = AdError(400, "placement id is not set")
    }
}
