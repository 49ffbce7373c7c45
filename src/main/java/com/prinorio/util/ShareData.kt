/*
 * Shares a screenshot of the current screen. screenShare captures the screen and uploads the image
 * file through the Kakao link client. On success it sends a Kakao feed message showing the
 * uploaded image, or it falls back to CommonUtils.shareGoogleLink with the local file when
 * KakaoTalk login is unavailable. The shareItemMap travels unchanged from screenShare into the
 * feed button's execution parameters and also picks which analytics share event is logged.
 * Failures at each asynchronous step are only logged, and nothing reports back to the caller.
 */
package com.prinorio.util

import android.app.Activity
import android.content.Context
import android.util.Log
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.link.model.ImageUploadResult
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import com.kakao.sdk.user.UserApiClient
import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.firebase.FBUtil
import java.io.File

object ShareData {
    val TAG: String = ShareData::class.java.simpleName

    /**
     * Starts the intent returned by the link client to hand the message over; on an error it only
     * logs, and nothing is started.
     */
    private fun handleKakaoLinkResult(context: Context, result: LinkResult?, e: Throwable?) {
        if (e != null) {
            Log.e(TAG, "카카오링크 보내기 실패", e)
        } else if (result != null) {

            Log.d(TAG, "카카오링크 보내기 성공 ${result.intent}")
            context.startActivity(result.intent)

            Log.w(TAG, "카카오링크 Warning Msg: ${result.warningMsg}")
            Log.w(TAG, "카카오링크 Argument Msg: ${result.argumentMsg}")
        }
    }

    private fun handleImageUploadResult(
        activity: Activity,
        s: String,
        map: Map<String, String>?,
        file: File,
        result: ImageUploadResult?,
        e: Throwable?
    ) {
        if (e != null) {
            Log.e(TAG, "이미지 업로드 실패", e)
        } else if (result != null) {
            Log.i(TAG, "이미지 업로드 성공 \n" + result.infos.original)
            try {
                val kakaoTalkinstalled = UserApiClient.instance.isKakaoTalkLoginAvailable(activity)
                if (kakaoTalkinstalled) shareKakaoLink(
                    activity,
                    result.infos.original.url,
                    s,
                    map
                ) else CommonUtils.shareGoogleLink(activity, file)

                // A Firebase share event is logged only for the listed page values; any other
                // page, or a null map, logs nothing.
                when (map?.get("page")) {
                    "video_twok" -> {
                        FBUtil.createShareEventData(activity, "E_승부예측")
                    }

                    "ai_pick" -> {
                        FBUtil.createShareEventData(activity, "AI_추천픽")
                    }

                    "UserRank" -> {
                        FBUtil.createShareEventData(activity, "회원랭킹")
                    }

                    "DailyNews" -> {
                        FBUtil.createShareEventData(activity, "데일리")
                    }

                    "livescore" -> {
                        FBUtil.createShareEventData(activity, "게임상세")
                    }

                }

            } catch (e: NullPointerException) {
                // Only a NullPointerException from sharing or event logging is swallowed here;
                // other exceptions are not caught.
                e.printStackTrace()
            }
        }
    }

    private fun shareKakaoLink(
        context: Context,
        imageUrl: String,
        title: String,
        shareItemMap: Map<String, String>?
    ) {
        // isAdSkip is set only when the context is a BaseAdActivity; other contexts skip this
        // step.
        val activity = context as? BaseAdActivity
        activity?.isAdSkip = true
        val key = context.resources.getString(R.string.kakaolink_app_button_title)
        val buttons = ArrayList<Button>()
        // Only the button link carries shareItemMap, as both Android and iOS execution params,
        // while the content link below stays empty.
        val link = Link(webUrl = null, mobileWebUrl = null, androidExecutionParams = shareItemMap, iosExecutionParams = shareItemMap)
        val button = Button(key, link)
        buttons.add(button)

        val link1 = Link(webUrl = null, mobileWebUrl = null, androidExecutionParams = null, iosExecutionParams = null)
        val content = Content(title = title, imageUrl = imageUrl, link = link1, description = null, imageWidth = null, imageHeight = null)

        val feedtemplate = FeedTemplate(content = content, social = null, buttons = buttons, buttonTitle = null)
        LinkClient.instance.defaultTemplate(context, feedtemplate) { result, e ->
            handleKakaoLinkResult(context, result, e)
        }
    }

    fun screenShare(
        activity: Activity,
        title: String,
        shareItemMap: Map<String, String>?
    ) {
        // Nothing happens when the capture yields no URI or the URI has no path.
        val uri = ImageUtil.captureScreen(activity)
        if (uri != null) {
            val path = uri.path
            if (path != null) {
                val file = File(path)
                // The upload is asynchronous, and the rest of the share flow runs in its callback
                // with the same title, map and file.
                LinkClient.instance.uploadImage(file, false) { result, e ->
                    handleImageUploadResult(
                        activity,
                        title,
                        shareItemMap,
                        file,
                        result,
                        e
                    )
                }
            }
        }
    }


}
