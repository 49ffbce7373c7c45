/*
 * A video creative that carries a VAST tag, which is null when the field is absent.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

class CreativeVastVideo(@SerializedName("vast_tag") val vastTag: String? = null) : CreativeVideo()
