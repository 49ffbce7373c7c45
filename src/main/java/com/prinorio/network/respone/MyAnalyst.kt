/*
 * Maps the JSON key my_analyst to a nullable list of MyAnalystList entries.
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName
import com.prinorio.model.MyAnalystList

data class MyAnalyst(
    @SerializedName("my_analyst")
    val myAnalyst: List<MyAnalystList>?,
)
