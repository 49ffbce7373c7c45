/*
 * The icon states a PopControlServicePopIconState event carries.
 */
package com.zenvitec.buzzad.benefit.pop.eventbus

enum class PopIconState {
    CLOSE, COLLAPSE, HIDE
}
