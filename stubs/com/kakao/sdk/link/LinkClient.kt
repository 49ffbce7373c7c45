// Stand-in for the Kakao SDK's LinkClient: KakaoTalk sharing is not available; an uploaded image stays where it is and is named by its file URL.
package com.kakao.sdk.link

import android.content.Context
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.link.model.ImageInfo
import com.kakao.sdk.link.model.ImageInfos
import com.kakao.sdk.link.model.ImageUploadResult
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.template.model.FeedTemplate
import java.io.File

class LinkClient private constructor() {

    fun defaultTemplate(context: Context, defaultTemplate: FeedTemplate, callback: (linkResult: LinkResult?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk sharing is not available in this build"))
    }

    fun uploadImage(image: File, secureResource: Boolean, callback: (imageUploadResult: ImageUploadResult?, error: Throwable?) -> Unit) {
        if (image.isFile) callback(ImageUploadResult(ImageInfos(ImageInfo(image.toURI().toString(), "image/jpeg", image.length().toInt()))), null)
        else callback(null, ClientError(ClientErrorCause.NotSupported, "no image at ${image.path}"))
    }

    companion object {
        @JvmStatic
        val instance: LinkClient by lazy { LinkClient() }
    }
}
