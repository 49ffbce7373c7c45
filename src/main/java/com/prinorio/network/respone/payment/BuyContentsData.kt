/*
 * Holds the nullable purchase result fields, whose names match the JSON keys directly.
 */
package com.prinorio.network.respone.payment

data class BuyContentsData(
    val point : String?,
    val free_ball : String?,
    val read_key : String?
) {
    /**
     * A field that is null prints as the text null.
     */
    override fun toString(): String {
        return "BuyContentsData(point=$point, free_ball=$free_ball, read_key=$read_key)"
    }
}
