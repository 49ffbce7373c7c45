/*
 * Deprecated ViewModel base holding a lateinit disposable container, which must be set before it
 * is read, and requiring subclasses to handle clicks.
 */
package com.prinorio.base

import android.view.View
import androidx.lifecycle.ViewModel
import com.prinorio.util.AutoClearedDisposable

@Deprecated("Legacy")
abstract class BaseLegacyViewModel : ViewModel() {
    @get:JvmName("disposables") @set:JvmName("disposables")
    lateinit var disposables: AutoClearedDisposable

    fun getDisposables() = disposables

    fun setDisposables(disposables: AutoClearedDisposable) {
        this.disposables = disposables
    }
    @Deprecated("Legacy")
    abstract fun onClickListener(view: View)
}
