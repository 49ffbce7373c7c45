package com.zenvitec.buzzad.benefit.pop.potto.customization

import android.content.Context
import android.view.View

/**
 * The part of the potto screen that tells the user where the week stands. PottoConfig names the
 * class; the screen builds it through its no-argument constructor, adds getView's view and passes
 * every state change to updateView.
 */
interface PottoPlaceHolder {
    enum class State {
        DRAWABLE,
        ALREADY_DRAWN,
        LAST_DAY,
        FAILED,
        NEVER_PARTICIPATED,
    }

    fun getView(context: Context): View

    fun updateView(state: State)
}
