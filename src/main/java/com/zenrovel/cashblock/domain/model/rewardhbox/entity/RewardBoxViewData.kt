/*
 * Gathers what is needed to show one reward box: texts, counts, flags, four ad settings and an
 * image list. The properties cannot be reassigned, but boxImages can still change in place, and
 * copy() shares that list.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxViewData(
    val boxId: String,
    val boxName: String,
    val startTitle: String,
    val startMessage: String,
    val touchTitle: String,
    val touchMessage: String,
    val touchCount: Int,
    val remainCount: Int,
    val isActive: Boolean,
    val isWelcome: Boolean,
    val period: Int,
    val limitCount: Int,
    val rewardButtonText: String,
    val adSetBottomBanner: RewardBoxAdSetBottomBanner,
    val adSetOpen: RewardBoxAdSetOpen,
    val adSetClose: RewardBoxAdSetClose,
    val adSetPopup: RewardBoxAdSetPopup,
    val boxImages: MutableList<RewardBoxImageData>
) {
    companion object {
        /**
         * Empty texts, false flags and zero counts, except touchCount, which is 10. Each call
         * builds new ad-setting objects and a new image list, so two defaults never share state.
         */
        fun of(): RewardBoxViewData = RewardBoxViewData(
            boxId = "",
            boxName = "",
            startTitle = "",
            startMessage = "",
            touchTitle = "",
            touchMessage = "",
            touchCount = 10,
            remainCount = 0,
            isActive = false,
            isWelcome = false,
            period = 0,
            limitCount = 0,
            rewardButtonText = "",
            adSetBottomBanner = RewardBoxAdSetBottomBanner(),
            adSetOpen = RewardBoxAdSetOpen(),
            adSetClose = RewardBoxAdSetClose(),
            adSetPopup = RewardBoxAdSetPopup(),
            boxImages = mutableListOf()
        )
    }
}
