/*
 * Collects the roulette configuration: labels, feature toggles, and nested settings for cash box,
 * missions, ad keys, views, notifications, reward banners and offerwall. Every parameter has a
 * default, so partial data still yields a complete object.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

/**
 * Of the three allow flags, only allowChannelTalk defaults to true.
 */
data class RouletteSetting(
    val name: String = "캐시룰렛",
    val campaign: String = "",
    val pointName: String = "캐시",
    val tooltipMessage: String = "",
    val allowTicketBox: Boolean = false,
    val allowOfferwall: Boolean = false,
    val allowChannelTalk: Boolean = true,
    val cashBox: CashBoxSetting = CashBoxSetting(),
    val mission: MissionSetting = MissionSetting(),
    val adsProviderKey: AdsProviderKey = AdsProviderKey(),
    val headerView: HeaderViewSetting = HeaderViewSetting(),
    val configView: ConfigViewSetting = ConfigViewSetting(),
    val bannerView: BannerViewSetting = BannerViewSetting(),
    val notification: NotificationSetting = NotificationSetting(),
    val rewardBanner: RewardBannerSetting = RewardBannerSetting(),
    val offerwall: OfferwallSetting = OfferwallSetting(),
)
