/*
 * When invoked, returns the activity's default ViewModelProvider.Factory, read at call time rather
 * than at construction.
 */
package com.prinorio.ui.detail.detailrecord

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(val thisViewModels: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
