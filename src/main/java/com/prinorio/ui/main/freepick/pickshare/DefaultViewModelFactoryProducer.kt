/*
 * A zero-argument function object. It reads the activity's default factory on each call and does
 * not cache it.
 */
package com.prinorio.ui.main.freepick.pickshare

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

// Supplies the activity's default view model factory
class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
