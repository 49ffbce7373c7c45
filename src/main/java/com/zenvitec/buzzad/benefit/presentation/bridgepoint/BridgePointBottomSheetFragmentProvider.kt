/*
 * Builds the bridge point bottom sheet fragment; each call creates a new BridgePointFragment and
 * sets the given bundle, even null, as its arguments, from which it reads its config.
 */
package com.zenvitec.buzzad.benefit.presentation.bridgepoint

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheetFragmentProvider

class BridgePointBottomSheetFragmentProvider : ZenvitecBottomSheetFragmentProvider {
    override fun getFragment(context: Context, bundle: Bundle?): Fragment {
        return BridgePointFragment.newInstance().apply {
            arguments = bundle
        }
    }
}
