/*
 * Gson response model pairing a home and an away section; a missing JSON key leaves its field
 * null.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

data class Latest(
    @SerializedName("home")
    var parentHome: ParentHome? = null,
    @SerializedName("away")
    var parentAway: ParentAway? = null
)
