package com.prinorio

/**
 * Debug log switches of the ad and cash-button SDKs.
 */
object SCConfig {
    const val ADxDebug = false
    const val AdPopcornDebug = false
    const val TaboolaDebug = false
    const val CSBDebug = false
}
