package com.zenrovel.sdk.cashbutton.core.flow

/**
 * Names of the client events the dispatcher polls for; the server sends them as text.
 */
internal object FlowerEvent {

    enum class Type(val value: String) {
        POLLING_CASH_ON_UPDATE_BALANCE("Cash.onUpdateBalance"),
        POLLING_MARKER_ON_MARK("Marker.onMark"),
        POLLING_NOTIFYCATION_ON_NOTIFY("Notification.onNotify")
    }

    enum class MarkerType(val value: String) {
        NEW("new")
    }

    enum class MarkerName(val value: String) {
        OFFERWALL_REWARD_LIST("offerwallRewardList"),
        NEWS_PICK_LIST("newsPickList")
    }
}
