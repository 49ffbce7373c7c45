/*
 * Returns the given activity's ViewModelStore each time it is invoked.
 */
package com.prinorio.ui.detail.detailrecord

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(val thisViewModels: ComponentActivity) : Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
