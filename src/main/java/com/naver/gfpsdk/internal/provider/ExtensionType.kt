/*
 * Maps numeric extension type codes to the fully qualified class names of their configuration
 * classes.
 */
package com.naver.gfpsdk.internal.provider

internal enum class ExtensionType(val extensionType: Int, val className: String) {
    EXPAND_VIDEO(102, "com.naver.gfpsdk.provider.expandvideo.ExpandVideoConfiguration"),
    COUNTDOWN(103, "com.naver.gfpsdk.provider.countdown.CountDownConfiguration"),
    EXPAND_IMAGE(104, "com.naver.gfpsdk.provider.expandimage.ExpandImageConfiguration"),
    EXPAND_VIDEO_PLUS(105, "com.naver.gfpsdk.provider.expandvideoplus.ExpandVideoPlusConfiguration"),
    DRAG_EXPAND_IMAGE(106, "com.naver.gfpsdk.provider.dragexpandimage.DragExpandImageConfiguration"),
    EXPAND_VIDEO_PLUS_V2(107, "com.naver.gfpsdk.provider.expandvideoplusv2.ExpandVideoPlusV2Configuration"),
    ;

    companion object {
        @JvmStatic
        fun fromExtensionType(extensionType: Int?): ExtensionType? {
            return values().find { it.extensionType == extensionType }
        }
    }
}
