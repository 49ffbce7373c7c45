package com.prinorio.base

import android.view.View
import androidx.lifecycle.ViewModel
import com.prinorio.util.AutoClearedDisposable

@Deprecated("Legacy")
abstract class BaseLegacyViewModel : ViewModel() {
    /**
     * Must be assigned before first use, or the lateinit read throws.
     */
    lateinit var disposables: AutoClearedDisposable
    @Deprecated("Legacy")
    abstract fun onClickListener(view: View)
}
