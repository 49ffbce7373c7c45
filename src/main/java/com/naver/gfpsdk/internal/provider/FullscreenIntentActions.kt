/*
 * Defines the intent action strings for the fullscreen ad lifecycle events ready to show, shown,
 * hidden, configuration change and destroy, each as a distinct string under one shared prefix.
 */
package com.naver.gfpsdk.internal.provider

internal object FullscreenIntentActions {
    internal const val ACTION_READY_TO_SHOW = "com.naver.gfpsdk.nda.fullscreen.ready_to_show"
    internal const val ACTION_SHOWN = "com.naver.gfpsdk.nda.fullscreen.shown"
    internal const val ACTION_HIDDEN = "com.naver.gfpsdk.nda.fullscreen.hidden"
    internal const val ACTION_CONFIG_CHANGE = "com.naver.gfpsdk.nda.fullscreen.config_change"
    internal const val ACTION_DESTROY = "com.naver.gfpsdk.nda.fullscreen.destroy"
}
