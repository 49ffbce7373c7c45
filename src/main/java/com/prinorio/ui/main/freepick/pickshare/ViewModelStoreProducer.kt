/*
 * Returns the given activity's ViewModelStore on each call, so view models kept there share that
 * activity's scope.
 */
package com.prinorio.ui.main.freepick.pickshare

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

// Supplies the activity's view model store
class ViewModelStoreProducer(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
