/*
 * Wraps a supplied ad view in an AlertDialog built from the inflated interstitial layout and
 * reports outcomes to the caller. Construction puts the ad view into the layout's container and
 * wires the close button to dismiss. The caller then calls show, which reports success or failure
 * through a Boolean callback. Both a close and a failed show notify the DismissActionCallback.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.R
import com.zenrovel.cashblock.library.component.adsvise.databinding.AcbLibraryComponentAdsviseViewerInterstitialBinding

class InterstitialViewer private constructor(
    activity: Activity,
    adView: View,
    private val actionDismiss: DismissActionCallback
) {

    interface DismissActionCallback {
        fun onDismiss()
    }

    private val sourceName = "InterstitialViewer"
    private val vb by lazy { AcbLibraryComponentAdsviseViewerInterstitialBinding.inflate(LayoutInflater.from(activity)) }
    /**
     * Created on first use by show, dismiss or isAppeared, so even a call to isAppeared builds the
     * dialog.
     */
    private val builder by lazy {
        AlertDialog.Builder(activity, R.style.AdsviseContainer).setView(vb.root).create()
    }

    init {
        vb.adsviseContainer.removeAllViews()
        vb.adsviseContainer.addView(adView)
        vb.adsviseContainerClose.setOnClickListener { dismiss() }
    }

    /**
     * The callback runs before the dialog closes, so it fires even if the dialog was never shown.
     */
    fun dismiss() {
        actionDismiss.onDismiss()
        this.builder.dismiss()
    }

    fun show(cancelable: Boolean, blockCallback: (Boolean) -> Unit) {
        try {
            this.builder.setCancelable(cancelable)
            this.builder.show()
            blockCallback(true)
        } catch (e: Exception) {
            this.actionDismiss.onDismiss()
            AdsviseSettings.pixel.error(e, this.sourceName, ShowLogMessage(cancelable))
            blockCallback(false)
        }
    }

    fun isAppeared(): Boolean = this.builder.isShowing

    companion object {
        fun create(activity: Activity, adView: View, actionDismiss: DismissActionCallback): InterstitialViewer {
            return InterstitialViewer(activity, adView, actionDismiss)
        }
    }
}
