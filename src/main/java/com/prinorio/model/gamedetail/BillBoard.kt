/*
 * Gson model holding a billboard's preview list, null when absent.
 */
package com.prinorio.model.gamedetail

import com.google.gson.annotations.SerializedName

data class BillBoard(
    @SerializedName("preview")
    var preview: List<Preview>? = null
)
