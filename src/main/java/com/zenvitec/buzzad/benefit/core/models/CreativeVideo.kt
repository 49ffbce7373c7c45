/*
 * Base for video creatives. autoplay holds an AutoplayType name and is ON_WIFI unless the JSON
 * gives another.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

open class CreativeVideo : Creative() {
    @SerializedName("autoplay")
    var autoplay: String = AutoplayType.ON_WIFI.name
}
