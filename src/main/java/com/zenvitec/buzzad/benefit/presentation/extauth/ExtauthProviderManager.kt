package com.zenvitec.buzzad.benefit.presentation.extauth

import android.view.View
import com.zenvitec.buzzad.benefit.core.models.Ad

/** The feed's view of an external login provider: its login state and the messages it shows. */
interface ExtauthProviderManager {
    fun isLoggedIn(): Boolean
    fun requestGuide(view: View)
    fun requestPointHistoryMessage(view: View, ad: Ad)
}
