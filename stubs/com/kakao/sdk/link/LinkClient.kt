// Stand-in for the Kakao SDK's LinkClient: KakaoTalk sharing is not available; each call reports the error through its callback.
package com.kakao.sdk.link

import android.content.Context
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.link.model.ImageUploadResult
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.template.model.FeedTemplate
import java.io.File

class LinkClient private constructor() {

    fun defaultTemplate(context: Context, defaultTemplate: FeedTemplate, callback: (linkResult: LinkResult?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk sharing is not available in this build"))
    }

    fun uploadImage(image: File, secureResource: Boolean, callback: (imageUploadResult: ImageUploadResult?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.NotSupported, "Kakao image upload is not available in this build"))
    }

    companion object {
        @JvmStatic
        val instance: LinkClient by lazy { LinkClient() }
    }
}
