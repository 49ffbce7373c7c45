package com.zenrovel.pointhome.builder

import android.app.Activity
import android.graphics.PointF
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenrovel.pointhome.R
import com.zenrovel.pointhome.button.FloatingButtonLayout
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

/**
 * Puts the floating button alone (no slider) on the activity's content view. A tap on a loaded
 * button runs onClicked; a tap while the coins failed to load runs onOpenFail.
 */
internal class FloatingButtonManager(
    private val activity: Activity,
    private val serviceData: PointHomeServiceData,
    private val initialPosition: PointF?,
    private val onOpenFail: () -> Unit,
    private val onClicked: () -> Unit
) {
    fun start(onButtonCreated: (FloatingButtonLayout) -> Unit) {
        val rootContent = activity.findViewById<ViewGroup>(android.R.id.content) ?: run {
            LogTracer.e { "[FloatingButtonManager] not support ui" }
            onOpenFail()
            return
        }
        val layout = FloatingButtonLayout(activity, serviceData).apply {
            onInitError = { onOpenFail() }
            setOnClickListener { onClicked() }
        }
        val sdkContainer = rootContent.findViewById<FrameLayout>(R.id.ph_sdk_container)
            ?: FrameLayout(activity).apply {
                id = R.id.ph_sdk_container
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                rootContent.addView(this)
            }
        sdkContainer.removeAllViews()
        sdkContainer.addView(layout)
        // A saved position wins; the given one is used until the user has moved the button.
        val position = if (initialPosition != null && PrefRepository.FloatingButton.positionX == 10f && PrefRepository.FloatingButton.positionY == 10f) {
            initialPosition
        } else {
            PointF(PrefRepository.FloatingButton.positionX, PrefRepository.FloatingButton.positionY)
        }
        rootContent.post { layout.floatingViewHolder.setButtonPosition(position) }
        onButtonCreated(layout)
    }
}
