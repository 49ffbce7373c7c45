/*
 * Yields the activity's ViewModelStore, so view models kept in it live as long as the activity,
 * not the fragment.
 */
package com.prinorio.ui.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@Suppress("DEPRECATION")
internal class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
