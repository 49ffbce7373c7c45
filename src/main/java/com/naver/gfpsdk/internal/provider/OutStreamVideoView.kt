/*
 * Hosts an out-stream video playback inflated from one of two layouts, chosen by
 * useClickableControlView, plus a notice text. updateTimeRestrictionText shows the notice with the
 * remaining restriction time in whole seconds or hides it and clears its text.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import com.naver.ads.inspector.deviceevent.NetworkType
import com.naver.ads.network.NetworkTypeChangeDetector
import com.naver.ads.video.player.OutStreamVideoAdPlayback
import com.naver.gfpsdk.ext.nda.R
import java.text.MessageFormat

class OutStreamVideoView @JvmOverloads constructor(
    context: Context,
    useClickableControlView: Boolean = false
) : FrameLayout(context) {

    val videoPlayback: OutStreamVideoAdPlayback
    @VisibleForTesting
    val autoPlayNotice: TextView

    init {
        View.inflate(
            context,
            if (useClickableControlView) R.layout.gfp__ad__out_stream_video_view_for_clickable
            else R.layout.gfp__ad__out_stream_video_view,
            this
        )

        isFocusable = true
        videoPlayback = findViewById(R.id.gfp__ad__video_ad_playback)
        autoPlayNotice = findViewById(R.id.auto_play_notice)
    }

    fun updateTimeRestrictionText(
        remainPlaybackRestrictionTimeMs: Int,
        remainPlayTimeMs: Long,
        isPlayWhenReady: Boolean
    ) {
        // Hidden on Wi-Fi, when the restriction time is non-positive or Int.MAX_VALUE, when it is
        // not below the remaining play time, or when playback is not set to play when ready.
        if (NetworkTypeChangeDetector.getNetworkType() == NetworkType.NETWORK_TYPE_WIFI ||
            remainPlaybackRestrictionTimeMs <= 0 ||
            remainPlaybackRestrictionTimeMs == Int.MAX_VALUE ||
            remainPlaybackRestrictionTimeMs >= remainPlayTimeMs || !isPlayWhenReady
        ) {
            autoPlayNotice.visibility = GONE
            autoPlayNotice.text = ""
            return
        }

        autoPlayNotice.visibility = VISIBLE
        // Integer division truncates, so 4500 ms shows as 4.
        autoPlayNotice.text = MessageFormat.format(
            resources.getString(R.string.gfp__ad__out_stream_video_auto_play_with_time_restriction),
            remainPlaybackRestrictionTimeMs / 1000
        )
    }
}
