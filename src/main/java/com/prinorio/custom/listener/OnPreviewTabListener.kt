/*
 * Click callback receiving a tab type string when a tab is clicked.
 */
package com.prinorio.custom.listener

interface OnPreviewTabListener {

    fun onClick(tabType: String)
}
