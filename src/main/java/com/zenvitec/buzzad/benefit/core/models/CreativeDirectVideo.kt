/*
 * A video creative that adds the URL of its video to the fields of CreativeVideo.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

class CreativeDirectVideo(@SerializedName("video_url") val videoUrl: String? = null) : CreativeVideo()
