/*
 * Single-method callback that receives a MainListItem when onCheck fires.
 */
package com.prinorio.custom.listener

import com.prinorio.model.gamelist.MainListItem

fun interface OnCheckListener {
    fun onCheck(item: MainListItem)
}
