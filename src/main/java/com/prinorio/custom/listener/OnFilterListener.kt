/*
 * Callback receiving a filter result as a title and key string pair.
 */
package com.prinorio.custom.listener

interface OnFilterListener {

    fun onResultFilter(title: String, key: String)
}
