/*
 * Gathers the constant string keys that name native ad assets, such as text fields, main images
 * and their blurred forms, video and its thumbnails, icon, call to action, markup and a 1px slot
 * impression.
 */
package com.naver.gfpsdk.internal

internal object NativeAdAssetKeys {
    const val ADVERTISER = "advertiser"
    const val TITLE = "title"
    const val BODY = "body"
    const val MAIN_IMAGE = "main_image"
    const val MAIN_BLUR_IMAGE = "main_blur_image"
    const val MAIN_VIDEO = "main_video"
    const val MAIN_VIDEO_THUMBNAIL_IMAGE = "main_video_thumbnail_image"
    const val MAIN_BLUR_VIDEO_THUMBNAIL_IMAGE = "main_blur_video_thumbnail_image"
    const val ICON = "icon"
    const val CALL_TO_ACTION = "call_to_action"
    const val NOTICE = "notice"
    const val SOCIAL_CONTEXT = "social_context"
    const val MAIN_MARKUP = "main_markup"
    const val SLOT_IMPRESSION_1PX = "slot_impression_1px"
}
