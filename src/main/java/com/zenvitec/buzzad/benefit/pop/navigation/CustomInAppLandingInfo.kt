/*
 * Carries the fragment to show, an optional title resource where zero means none, and a toolbar
 * flag that defaults to shown.
 */
package com.zenvitec.buzzad.benefit.pop.navigation

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

class CustomInAppLandingInfo @JvmOverloads constructor(
    val fragment: Fragment,
    @StringRes val titleResId: Int = 0,
    val showToolbar: Boolean = true,
)
