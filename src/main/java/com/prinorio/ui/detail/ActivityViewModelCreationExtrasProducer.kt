/*
 * Supplies the CreationExtras for a view model scoped to the fragment's activity, preferring a
 * caller-given producer's non-null result.
 */
package com.prinorio.ui.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("DEPRECATION")
internal class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise =
            extrasProducer?.invoke()
        if (factoryPromise != null)
            return factoryPromise
        // requireActivity throws if the fragment is not attached, so invoke must run only while
        // attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
