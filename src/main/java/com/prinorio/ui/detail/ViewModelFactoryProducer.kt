/*
 * Chooses the view model factory: the owner's default factory when the owner offers one, otherwise
 * the fragment's own default factory.
 */
package com.prinorio.ui.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("DEPRECATION")
internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            // If the owner's factory comes back null, the fragment's factory is used instead, so a
            // factory is returned in every branch.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
