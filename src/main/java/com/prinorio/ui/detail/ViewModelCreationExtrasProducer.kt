/*
 * Resolves the CreationExtras for a view model: an explicit producer's non-null result wins, then
 * the owner's defaults, then empty extras.
 */
package com.prinorio.ui.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise =
            extrasProducer?.invoke()
        if (factoryPromise != null)
            return factoryPromise
        // The lazy owner is read here rather than at construction, so the owner is not resolved
        // until extras are actually requested.
        val owner = ownerDelegate.value
        // An owner that does not offer a default factory gets CreationExtras.Empty, so creation
        // goes ahead without any extra arguments.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
