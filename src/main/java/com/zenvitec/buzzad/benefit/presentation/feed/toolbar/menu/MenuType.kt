/*
 * Kinds of feed toolbar menu, passed to the menu factory and click listeners.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu

enum class MenuType {
    ROULETTE,
    INQUIRY,
    SETTINGS
}
