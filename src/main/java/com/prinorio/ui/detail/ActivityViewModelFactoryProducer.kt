/*
 * Returns the hosting activity's default view model factory on each call, so view models built
 * through it use the activity's defaults rather than the fragment's.
 */
package com.prinorio.ui.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@Suppress("DEPRECATION")
internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
