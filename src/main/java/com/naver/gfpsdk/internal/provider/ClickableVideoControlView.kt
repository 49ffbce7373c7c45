/*
 * Supplies a video control view whose clicks become player click events. Its constructor is
 * private, so the nested factory is the only way to build one, and the factory always inflates the
 * clickable out-stream control layout.
 */
package com.naver.gfpsdk.internal.provider

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.naver.ads.video.player.CompanionEventDispatcher
import com.naver.ads.video.player.PlayerEvent
import com.naver.ads.video.player.ResolvedAdViewGroup
import com.naver.gfpsdk.ext.nda.R

@SuppressLint("ViewConstructor")
internal class ClickableVideoControlView private constructor(
    context: Context,
    @LayoutRes layoutId: Int
) : BaseVideoControlView(context, layoutId) {

    /**
     * Any click reaching this listener is reported as PlayerEvent.Click, with this view as the
     * event source.
     */
    override fun onClick(v: View?) {
        CompanionEventDispatcher.dispatchEvent(this, PlayerEvent.Click)
    }

    class ControlViewFactory: ResolvedAdViewGroup.Factory {
        @LayoutRes
        private val layoutId: Int = R.layout.gfp__ad__out_stream_video_control_view_for_clickable
        override fun create(context: Context): ResolvedAdViewGroup {
            return ClickableVideoControlView(
                context,
                layoutId
            )
        }
    }

}
