/*
 * Single-method callback that hands one nullable string to its implementer.
 */
package com.prinorio.ui.wchannel.listener

interface HolderClickListener {
    fun OnClick(data: String?)
}
