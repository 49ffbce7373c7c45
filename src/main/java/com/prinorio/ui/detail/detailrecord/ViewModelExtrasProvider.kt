/*
 * Supplies CreationExtras when invoked. It uses the producer's result if the producer exists and
 * returns non-null, otherwise the activity's default creation extras.
 */
package com.prinorio.ui.detail.detailrecord

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    val extrasProducer: Function0<@JvmSuppressWildcards CreationExtras?>?,
    val thisViewModels: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras
        return thisViewModels.defaultViewModelCreationExtras
    }
}
