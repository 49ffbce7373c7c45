/*
 * Gives the bottom sheet a fresh OptInAndShowPopFragment and hands it the supplied arguments,
 * where the fragment looks up KEY_FEED_UNIT_ID for theming.
 */
package com.zenvitec.buzzad.benefit.pop.optin

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheetFragmentProvider

class OptInAndShowPopBottomSheetFragmentProvider : ZenvitecBottomSheetFragmentProvider {
    override fun getFragment(context: Context, arguments: Bundle?): Fragment {
        return OptInAndShowPopFragment.newInstance().apply {
            this.arguments = arguments
        }
    }
}
