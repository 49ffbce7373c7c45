/*
 * Maps each landing destination to a string key and an integer code, with a lookup by string key
 * that falls back to NONE instead of failing.
 */
package com.zenrovel.cashblock.domain.basement.block

enum class BlockLandingType(val value: String, val code: Int) {
    NONE(value = "", code = 100000),
    COMMON_NOTICE_VIEW(value = "Notice.View", code = 100101),
    COMMON_TERMS_VIEW(value = "Terms.View", code = 100102),
    COMMON_PRIVACY_VIEW(value = "Privacy.View", code = 100103),
    COMMON_EXTERNAL_LINK(value = "External.Link", code = 100104),
    ROULETTE_APP_MAIN(value = "Roulette.App.Main.View", code = 100201),
    ROULETTE_APP_TICKET_BOX(value = "Roulette.App.TicketBox.View", code = 100202),
    ROULETTE_APP_TOUCH_TICKET(value = "Roulette.App.TouchTicket.View", code = 100203),
    ROULETTE_APP_VIDEO_TICKET(value = "Roulette.App.VideoTicket.View", code = 100204),
    ROULETTE_NOTIFICATION_MAIN(value = "Roulette.Notification.Main", code = 100301),
    ROULETTE_NOTIFICATION_TICKET_BOX(value = "Roulette.Notification.TicketBox", code = 100302),
    ROULETTE_NOTIFICATION_TOUCH_TICKET(value = "Roulette.Notification.TouchTicket", code = 100303),
    ROULETTE_NOTIFICATION_VIDEO_TICKET(value = "Roulette.Notification.VideoTicket", code = 100304),
    OFFERWALL_APP_MAIN_LIST(value = "Offerwall.App.Main.List", code = 100401);

    companion object {
        /**
         * Scans entries in declaration order with an exact, case-sensitive comparison and returns
         * the first match, so a key such as "notice.view" or any unknown key yields NONE, never
         * null.
         */
        fun from(value: String): BlockLandingType {
            // values() builds a new array on each call.
            return values().firstOrNull {
                value == it.value
            } ?: NONE
        }
    }
}
