package com.prinorio.ui.main.freepick.pickshare

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

// Uses the given extras producer, falling back to the activity's default creation extras
class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) :
    Lambda<CreationExtras>(0), () -> CreationExtras {

    /**
     * Falls back when no producer is given and also when the producer returns null.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
