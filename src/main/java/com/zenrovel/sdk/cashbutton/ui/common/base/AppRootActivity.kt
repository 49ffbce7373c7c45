/*
 * Base activity that finishes without a transition animation. On destroy it dismisses every dialog
 * registered through addDialogView, then clears the shared dialog set entry named after this
 * activity's class. Dialogs are held weakly, so a dialog that has been collected is simply
 * skipped.
 */
package com.zenrovel.sdk.cashbutton.ui.common.base

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import java.lang.ref.WeakReference

abstract class AppRootActivity : AppCompatActivity() {
    private val clazzName: String = javaClass.simpleName
    /**
     * Null until the first addDialogView call, and reset to null once onDestroy clears it.
     */
    private var dialogViewSet: MutableSet<WeakReference<Dialog>>? = null

    override fun finish() {
        LogTracer.i { "AppRootActivity@finish" }
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        LogTracer.i { "AppRootActivity@onDestroy" }
        super.onDestroy()
        // Each cleanup step has its own runCatching, so a failure while dismissing dialogs still
        // lets the shared set be cleared.
        runCatching {
            clearActivityDialogView()
        }.onFailure { throwable ->
            LogTracer.e { "AppRootActivity@onDestroy#clearActivityDialogView::error: $throwable" }
        }
        runCatching {
            AppConstants.DialogSet.clear(clazzName)
        }.onFailure { throwable ->
            LogTracer.e { "AppRootActivity@onDestroy#AppConstants.DialogSet.clear::error: $throwable" }
        }
    }

    fun addDialogView(dialog: Dialog) {
        runCatching {
            // When the set exists the dialog is added; when it is null, the elvis branch creates
            // it holding this dialog.
            dialogViewSet?.add(WeakReference(dialog))
                ?: kotlin.run {
                    dialogViewSet = mutableSetOf(WeakReference(dialog))
                }
        }.onSuccess {
            LogTracer.i { "AppRootActivity@addDialogView { ViewSet-Count: ${dialogViewSet?.count()}" }
        }.onFailure { throwable ->
            LogTracer.e { "AppRootActivity@addDialogView::error: $throwable" }
        }
    }

    private fun clearActivityDialogView() {
        LogTracer.i { "AppRootActivity@clearActivityDialogView" }
        dialogViewSet?.forEach {
            runCatching {
                // A null referent means the dialog was already collected, so dismiss is skipped.
                val dialog = it.get()
                dialog?.run {
                    this.dismiss()
                }
                it.get()
            }.onSuccess {
                LogTracer.i { "AppRootActivity@clearActivityDialogView dialog::dismiss" }
            }.onFailure { throwable ->
                LogTracer.e { "AppRootActivity@clearActivityDialogView::error: $throwable" }
            }
        }
        runCatching {
            dialogViewSet?.clear()
            dialogViewSet = null
        }
    }
}
