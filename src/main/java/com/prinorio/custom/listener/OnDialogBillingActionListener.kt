/*
 * Callback interface with a single no-argument method, onBuy.
 */
package com.prinorio.custom.listener

interface OnDialogBillingActionListener {

    fun onBuy()
}
