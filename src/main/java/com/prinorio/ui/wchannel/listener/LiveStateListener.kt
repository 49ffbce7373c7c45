/*
 * Single-method callback that hands a live-or-not Boolean to its implementer.
 */
package com.prinorio.ui.wchannel.listener

interface LiveStateListener {
    fun OnStateChangeListener(isLive: Boolean)
}
