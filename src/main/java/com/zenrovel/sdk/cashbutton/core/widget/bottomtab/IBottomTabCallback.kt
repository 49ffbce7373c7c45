package com.zenrovel.sdk.cashbutton.core.widget.bottomtab

import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType

/**
 * Told which tab of the bottom menu the user picked.
 */
interface IBottomTabCallback {
    fun onSelected(selectTab: BottomTabMenuType)
}
