/*
 * Adapts a producer of a specific owner type to one returning the plain ViewModelStoreOwner,
 * calling it afresh on each invoke.
 */
package com.prinorio.ui.detail

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer<T : ViewModelStoreOwner>(
    private val ownerProducer: Function0<T>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
