/*
 * Hands back the same fragment on every call, so it can serve as the ViewModelStoreOwner source.
 */
package com.prinorio.ui.detail

import androidx.fragment.app.Fragment

internal class OwnerFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
