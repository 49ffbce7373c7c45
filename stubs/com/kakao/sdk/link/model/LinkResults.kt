// Stand-in for the Kakao SDK's link results (the stand-in's image upload returns an ImageUploadResult).
package com.kakao.sdk.link.model

import android.content.Intent

class LinkResult(val intent: Intent, val warningMsg: Map<String, String>, val argumentMsg: Map<String, String>)

class ImageInfo(val url: String, val contentType: String? = null, val length: Int = 0, val width: Int = 0, val height: Int = 0)

class ImageInfos(val original: ImageInfo)

class ImageUploadResult(val infos: ImageInfos)
