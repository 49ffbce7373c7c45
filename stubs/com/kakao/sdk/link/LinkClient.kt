// Stand-in for the Kakao SDK's LinkClient: where KakaoTalk is available (UserApiClient), a template comes back as the intent that opens KakaoTalk with it (kakaolink://send, the template as JSON); otherwise sharing is not available. An uploaded image stays where it is and is named by its file URL.
package com.kakao.sdk.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.link.model.ImageInfo
import com.kakao.sdk.link.model.ImageInfos
import com.kakao.sdk.link.model.ImageUploadResult
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.user.UserApiClient
import java.io.File

class LinkClient private constructor() {

    fun defaultTemplate(context: Context, defaultTemplate: FeedTemplate, callback: (linkResult: LinkResult?, error: Throwable?) -> Unit) {
        if (!UserApiClient.instance.isKakaoTalkLoginAvailable(context)) {
            callback(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk sharing is not available in this build"))
            return
        }
        val uri = Uri.Builder().scheme("kakaolink").authority("send").appendQueryParameter("appkey", KakaoSdk.appKey)
            .appendQueryParameter("template_json", Gson().toJson(defaultTemplate)).build()
        callback(LinkResult(Intent(Intent.ACTION_VIEW, uri).setPackage("com.kakao.talk"), emptyMap(), emptyMap()), null)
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
