/*
 * Base fragment that keeps strong references to dialogs registered through addDialogView and
 * dismisses them all in onDestroyView.
 */
package com.zenrovel.sdk.cashbutton.ui.common.base

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

abstract class AppRootFragment : Fragment() {
    /**
     * Holds strong references, unlike the activity's weak ones. It is created on the first add and
     * nulled after each cleanup, so a recreated view starts with an empty set.
     */
    private var dialogViewSet: MutableSet<Dialog>? = null

    override fun onDestroyView() {
        LogTracer.i { "AppRootFragment@onDestroyView" }
        super.onDestroyView()
        runCatching {
            clearFragmentDialog()
        }.onFailure { throwable ->
            LogTracer.e { "AppRootFragment@onDestroyView::error: $throwable" }
        }
    }

    fun addDialogView(dialog: Dialog) {
        runCatching {
            dialogViewSet?.add(dialog)
                ?: kotlin.run {
                    dialogViewSet = mutableSetOf(dialog)
                }
        }.onSuccess {
            LogTracer.i { "AppRootFragment@addDialogView { ViewSet-Count: ${dialogViewSet?.count()}" }
        }.onFailure { throwable ->
            LogTracer.e { "AppRootFragment@addDialogView::error: $throwable" }
        }
    }

    private fun clearFragmentDialog() {
        LogTracer.i { "AppRootFragment@clearFragmentDialog" }
        // Each dismiss runs in its own runCatching, so one failing dialog does not stop the rest
        // from being dismissed.
        dialogViewSet?.forEach {
            runCatching {
                it?.dismiss()
            }.onSuccess {
                LogTracer.i { "AppRootFragment@clearFragmentDialog dialog::dismiss" }
            }.onFailure { throwable ->
                LogTracer.e { "AppRootFragment@clearFragmentDialog::error: $throwable" }
            }
        }

        runCatching {
            dialogViewSet?.clear()
            dialogViewSet = null
        }
    }
}
