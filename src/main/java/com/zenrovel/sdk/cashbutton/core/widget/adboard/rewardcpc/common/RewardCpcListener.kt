/*
 * Callbacks a reward CPC banner host implements for load success, next request, sizing, a show
 * flag, reward text and point text.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.common

import com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.BannerView

internal interface RewardCpcListener {
    fun onSuccess(bannerView: BannerView)
    fun requestNextCpc()
    fun setSize(width: Int, height: Int)
    var isShow: Boolean
    fun setRewardText(msg: Int)
    fun showBannerPointText(point: Boolean)
}
