/*
 * Callback receiving the id string of the item whose toggle was clicked.
 */
package com.prinorio.custom.listener

interface OnOddsToggleListener {

    fun onToggleClick(itemId: String)
}
