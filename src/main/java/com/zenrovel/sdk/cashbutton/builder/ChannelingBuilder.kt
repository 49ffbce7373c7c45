package com.zenrovel.sdk.cashbutton.builder

/**
 * How a channeling host shows the SDK: the dashboard over its own screen, or the SDK's screen.
 */
class ChannelingBuilder {
    enum class LaunchChannelingType {
        DASHBOARD,
        SCREEN
    }
}
